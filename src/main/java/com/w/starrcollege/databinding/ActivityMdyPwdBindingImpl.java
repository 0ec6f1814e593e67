/*
 * Concrete binding for the password-change layout: it resolves ten view slots once, then keeps a
 * two-bit dirty mask that decides when the click listener is copied to the back image and both
 * action texts. setClick and invalidateAll set bits and call for a rebind, and executeBindings
 * consumes the bits atomically before touching views. The constructor ends with invalidateAll, so
 * a freshly built binding always has one pass pending. Nothing observable is tracked, leaving
 * onFieldChange with no work.
 */
package com.w.starrcollege.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.w.starrcollege.R;

public class ActivityMdyPwdBindingImpl extends ActivityMdyPwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.et_phone, 6);
        sViewsWithIds.put(R.id.et_new_pwd, 7);
        sViewsWithIds.put(R.id.et_new_sec_pwd, 8);
        sViewsWithIds.put(R.id.et_code, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMdyPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots match indices 0 through 9. Adding a view needs both a new entry above and a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMdyPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // etNewPwd comes from slot 7 and etNewSecPwd from slot 8. Swapping these casts would
        // silently exchange the two password fields.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLEditText) bindings[9]
            , (com.noober.background.view.BLEditText) bindings[7]
            , (com.noober.background.view.BLEditText) bindings[8]
            , (com.noober.background.view.BLEditText) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.noober.background.view.BLTextView) bindings[2]
            , (com.noober.background.view.BLTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Drops the lookup tags from the views with expressions, then tags the root so the binding
        // can be recovered from it later.
        this.imgBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGetCode.setTag(null);
        this.tvOk.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything, so plain assignment is enough and any earlier
                // bits are covered.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending whenever any bit remains; executeBindings resets the mask to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 routes to setClick, with a cast that fails for non-listener values.
        // Unknown ids return false so callers can tell the variable was not accepted.
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // The field is written before the bit is set, so the pass that sees bit 0x1 also reads the
        // new listener.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because no local fields were registered, so change reports always return false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing in one locked step lets concurrent setClick calls queue a new
        // pass rather than being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // Mask 0x3 joins click (0x1) and full invalidation (0x2). For example, a setClick after
        // the first pass leaves 0x1, and 0x1 & 0x3 = 1, so all three views get the new listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imgBack.setOnClickListener(click);
            this.tvGetCode.setOnClickListener(click);
            this.tvOk.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
