/*
 * Connects the course_content_comp layout to its included com_recycle_vu binding. The parent
 * registers the child, passes invalidation, pending-binding checks and the lifecycle owner on to
 * it, and runs the child's pending bindings during its own pass. The parent layout binds no values
 * itself, so its flags only record a full invalidation or a change reported for the child.
 */
package com.w.starrcollege.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CourseContentCompBindingImpl extends CourseContentCompBinding {

    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    private static final  android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root in slot 0 includes com_recycle_vu, whose binding goes to slot 1,
        // and tv_title is found by id and placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"com_recycle_vu"},
            new int[] {1},
            new int[] {com.pelneto.galaxyacademy.R.layout.com_recycle_vu});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.w.starrcollege.R.id.tv_title, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CourseContentCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CourseContentCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for the child binding, which
        // onFieldChange routes to onChangeRecyclerView.
        super(bindingComponent, root, 1
            , (com.w.core.databinding.ComRecycleVuBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the child's container, so a rebind requested by the child is
        // scheduled through this binding.
        setContainedBinding(this.recyclerView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the child, so a full rebind reaches the list layout as well.
        recyclerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending if either this binding or the child still has dirty bits.
        if (recyclerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so the child observes with the same lifecycle as the parent.
        recyclerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecyclerView((com.w.core.databinding.ComRecycleVuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecyclerView(com.w.core.databinding.ComRecycleVuBinding RecyclerView, int fieldId) {
        // Only fieldId 0 raises bit 0x1 and is accepted with true; any other fieldId is ignored
        // with false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, because no values are bound here.
        // executeBindingsOn then runs the child's pending bindings inside this pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(recyclerView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recyclerView
        flag 1 (0x2L): null
    flag mapping end*/
}
