/*
 * Concrete binding for the study page, which owns two included bindings and drives them. The
 * constructor maps the root and both includes, registers each include as contained and invalidates
 * everything. Invalidation, pending checks and the lifecycle owner are passed down to both
 * children. A change reported by either child sets its own dirty bit here. With no variables of
 * its own, executeBindings clears the flags and runs each child's pending bindings.
 */
package com.w.starrcollege.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelneto.galaxyacademy.R;

public class StudyFragment2BindingImpl extends StudyFragment2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots in all; under view 0 the include for study_user_info_item_vu goes to slot 1
        // and the one for com_recycle_vu to slot 2, each inflated from its own layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"study_user_info_item_vu", "com_recycle_vu"}, new int[] {1, 2}, new int[] {com.w.starrcollege.R.layout.study_user_info_item_vu, R.layout.com_recycle_vu});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StudyFragment2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root, summary include, list include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StudyFragment2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, one per include: field 0 is the summary and field 1 the list, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.w.core.databinding.ComRecycleVuBinding) bindings[2]
            , (com.w.starrcollege.databinding.StudyUserInfoItemVuBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks each include as contained so its rebind requests are forwarded to this binding.
        setContainedBinding(this.studyTimes);
        setContainedBinding(this.recyclerView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 summary include changed, 0x2 list include changed, 0x4 full rebind.
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated too, so the next rebind redraws the included views as
        // well.
        studyTimes.invalidateAll();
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
        // Pending work in either include also counts, so this returns true while a child is dirty
        // even when this binding's flags are zero.
        if (studyTimes.hasPendingBindings()) {
            return true;
        }
        if (recyclerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are handled here; any id is accepted and ignored, and variables of the
        // includes must be set on the nested bindings directly.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner, so their observed values follow one lifecycle.
        studyTimes.setLifecycleOwner(lifecycleOwner);
        recyclerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the include, 0 the summary and 1 the list; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeStudyTimes((com.w.starrcollege.databinding.StudyUserInfoItemVuBinding) object, fieldId);
            case 1 :
                return onChangeRecyclerView((com.w.core.databinding.ComRecycleVuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStudyTimes(com.w.starrcollege.databinding.StudyUserInfoItemVuBinding StudyTimes, int fieldId) {
        // Only field id 0 marks the summary dirty (0x1) and returns true; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecyclerView(com.w.core.databinding.ComRecycleVuBinding RecyclerView, int fieldId) {
        // Same rule for the list: field id 0 sets 0x2 and returns true, anything else returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because the work below is whatever each
            // child has pending.
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings in this same pass, summary before list.
        executeBindingsOn(studyTimes);
        executeBindingsOn(recyclerView);
    }
    /**
     * All ones until invalidateAll in the constructor sets it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
