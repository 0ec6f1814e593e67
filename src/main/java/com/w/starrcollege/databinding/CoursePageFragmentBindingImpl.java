/*
 * Concrete binding for course_page_fragment: a root FrameLayout wrapping one included
 * com_recycle_vu binding. mapBindings fills two slots, 0 for the root and 1 for the included
 * binding, and the include is then registered for observation in slot 0. Invalidation, pending
 * checks, lifecycle owner and execution all reach the included binding after this binding's own
 * step.
 */
package com.w.starrcollege.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CoursePageFragmentBindingImpl extends CoursePageFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        // 2 covers the root plus the include; the include entry sits under index 0 because the
        // root is its parent.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"com_recycle_vu"}, new int[]{1}, new int[]{com.pelneto.galaxyacademy.R.layout.com_recycle_vu});
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public CoursePageFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null because no view in this layout is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CoursePageFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.w.core.databinding.ComRecycleVuBinding) bindings[1]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Observed slot 0 is why the super call passes 1 and why onFieldChange handles only
        // localFieldId 0.
        setContainedBinding(this.recyclerView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is this binding's full-refresh bit; the included binding's change bit 0x1 is
            // left clear until onChangeRecyclerView sets it.
            mDirtyFlags = 0x2L;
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
        // Work pending inside the included binding also makes this binding report pending.
        if (recyclerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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
        // fieldId 0 means the included binding as a whole changed; any other id returns false and
        // triggers nothing.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The included binding is executed in the same pass, right after this binding's flags are
        // reset.
        executeBindingsOn(recyclerView);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recyclerView
        flag 1 (0x2L): null
    flag mapping end*/
}
