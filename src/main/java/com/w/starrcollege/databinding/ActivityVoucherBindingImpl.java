/*
 * Applies a click listener to the back image and keeps an included list binding in step with this
 * one. The constructor registers the child with setContainedBinding and watches it as observable
 * field 0. A full change in the child raises bit 0x1, setClick raises 0x2, and invalidateAll sets
 * 0x4 and also invalidates the child. executeBindings clears the flags under the lock, rebinds the
 * listener only for 0x2 or 0x4, and always runs the child's pending bindings afterwards.
 */
package com.w.starrcollege.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.w.starrcollege.R;

public class ActivityVoucherBindingImpl extends ActivityVoucherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root, slot 0, includes one layout, com_recycle_vu, whose binding goes into slot 2.
        // The array has 4 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"com_recycle_vu"}, new int[]{2}, new int[]{com.pelneto.galaxyacademy.R.layout.com_recycle_vu});
        sViewsWithIds = new android.util.SparseIntArray();
        // The FrameLayout has an id but no binding, so it is found by id and placed in slot 3.
        sViewsWithIds.put(R.id.container, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVoucherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, the included binding, watched as field 0.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (com.w.core.databinding.ComRecycleVuBinding) bindings[2]
        );
        this.imgBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the child as contained, so its rebind requests are handled through this
        // binding and run in the same pass.
        setContainedBinding(this.recyclerView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 marks the whole binding. The child is invalidated too, so a full refresh also
            // reaches its views.
            mDirtyFlags = 0x4L;
        }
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
        // The child's pending work counts as pending here because it runs inside this binding's
        // executeBindings.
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
            // Click uses bit 0x2 here, because bit 0x1 belongs to the included binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the child observes with the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        recyclerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRecyclerView((com.w.core.databinding.ComRecycleVuBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRecyclerView(com.w.core.databinding.ComRecycleVuBinding RecyclerView, int fieldId) {
        // Field id 0 signals that every property changed. Only that case marks 0x1 and returns
        // true to request a rebind. Any other id from the child is ignored here.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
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

        // 0x6 covers click (0x2) and the full refresh (0x4). For example, a child-only change
        // leaves 0x1, and 0x1 & 0x6 is 0, so the listener is left alone and only the child is
        // rebound.
        if ((dirtyFlags & 0x6L) != 0) {
            this.imgBack.setOnClickListener(click);
        }
        // Runs on every pass, regardless of which flags were set.
        executeBindingsOn(recyclerView);
    }

    /**
     * Overwritten with 0x4 by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recyclerView
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
