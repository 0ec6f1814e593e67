/*
 * Maps the inflated activity_setting views into the parent's fields and pushes the click listener
 * onto six of them. The shared state is mDirtyFlags. setClick and invalidateAll set a bit and
 * request a rebind. executeBindings later takes and clears the bits under the lock and reapplies
 * the listener when either bit is set. tvVersion is only found by id and never receives the
 * listener.
 */
package com.w.starrcollege.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.w.starrcollege.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_version has no binding expression, so it is found by id and stored at index 7, the
        // last of the 8 slots.
        sViewsWithIds.put(R.id.tv_version, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 8-slot array. Slot 0 is the root LinearLayout,
        // slots 1 to 6 are the tagged views, and slot 7 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked. The argument order
        // must match the slot indices: clearItem is slot 4, imgBack slot 1, tvVersion slot 7.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        // Drops the binding tags that mapBindings used to place these six views and the root in
        // the array. tvVersion is not in this list because it was found by id.
        this.clearItem.setTag(null);
        this.exitItem.setTag(null);
        this.imgBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mdyPwdItem.setTag(null);
        this.privateItem.setTag(null);
        this.tvLogOff.setTag(null);
        // Stores this binding on the root view so bind() can find it from the view later.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-rebind bit and schedules
        // the first bind. Until setClick is called, that bind sets a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit. executeBindings tests the mask 0x3, so this bit alone
            // makes it reapply the listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is known here, and any other id returns false. A value that is not an
        // OnClickListener fails the cast with ClassCastException.
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            // 0x1 marks the click value as changed. The lock stops executeBindings from swapping
            // the flags out at the same moment.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 hear about the change now, before the views are updated on the
        // rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step. A setClick that arrives during the
        // bind sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // Example: after only setClick, the flags are 0x1, and 0x1 & 0x3 is nonzero, so all six
        // views get the listener. A null listener clears any listener set earlier.
        if ((dirtyFlags & 0x3L) != 0) {
            this.clearItem.setOnClickListener(click);
            this.exitItem.setOnClickListener(click);
            this.imgBack.setOnClickListener(click);
            this.mdyPwdItem.setOnClickListener(click);
            this.privateItem.setOnClickListener(click);
            this.tvLogOff.setOnClickListener(click);
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll overwrites it with 0x2 before the
     * first bind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
