/*
 * Concrete binding for the message-list layout that also drives a nested binding for an included
 * list layout. Its three-bit mask records a change reported by the nested binding (0x1), a click
 * change (0x2) and full invalidation (0x4). invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each repeat their work on the nested binding, so the two stay in step.
 * executeBindings sets the back-image listener only for the click or invalidate bits, but it
 * always runs the nested binding's pending work.
 */
package com.w.starrcollege.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelneto.galaxyacademy.R;

public class ActivityMsgListBindingImpl extends ActivityMsgListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seven slots in total. Included layouts are recorded against the root (slot 0), and the
        // one include takes slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Links the layout tag name to slot 2 and the layout resource to inflate for it.
        // mapBindings then stores the nested binding object in that slot, not a plain view.
        sIncludes.setIncludes(0, new String[]{"com_recycle_vu"}, new int[]{2}, new int[]{R.layout.com_recycle_vu});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 are views with ids but no expressions. Slot 1 is the back image, found by
        // tag because it carries the click expression.
        sViewsWithIds.put(com.w.starrcollege.R.id.top_layout, 3);
        sViewsWithIds.put(com.w.starrcollege.R.id.tv_title, 4);
        sViewsWithIds.put(com.w.starrcollege.R.id.line, 5);
        sViewsWithIds.put(com.w.starrcollege.R.id.container, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMsgListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityMsgListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observed field 0 for the nested binding, which
        // onFieldChange relies on.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.view.View) bindings[5]
                , (com.w.core.databinding.ComRecycleVuBinding) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.imgBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the nested binding as a child so that its changes are reported through
        // onFieldChange with local id 0.
        setContainedBinding(this.recyclerView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidates the nested binding as well; otherwise its views would keep stale values
        // after a full refresh.
        recyclerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending when only the nested binding has work, even if this mask is 0.
        if (recyclerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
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
            // Uses bit 0x2 here, unlike the two screens with no include, because 0x1 is taken by
            // the nested binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so expressions inside the included layout can follow the same
        // lifecycle.
        recyclerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the nested binding registered by setContainedBinding. Any other
                // id is declined.
                return onChangeRecyclerView((com.w.core.databinding.ComRecycleVuBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRecyclerView(com.w.core.databinding.ComRecycleVuBinding RecyclerView, int fieldId) {
        // Only field id 0 from the nested binding marks bit 0x1 and returns true. Other field ids
        // are ignored and return false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // Mask 0x6 covers click (0x2) and invalidation (0x4). If only the nested binding changed,
        // the mask is 0x1, and 0x1 & 0x6 = 0, so the listener is not reassigned.
        if ((dirtyFlags & 0x6L) != 0) {
            this.imgBack.setOnClickListener(click);
        }
        // Runs unconditionally, letting the nested binding decide from its own flags whether
        // anything needs updating.
        executeBindingsOn(recyclerView);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recyclerView
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
