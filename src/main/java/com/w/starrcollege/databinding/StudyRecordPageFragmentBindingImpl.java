/*
 * Binds study_record_page_fragment, whose root is a FrameLayout holding one included recycler
 * layout. The constructor maps the root into slot 0 and the included binding into slot 1. It then
 * registers the included binding as local field 0 and requests an initial rebind. The binding
 * keeps only an invalidate bit and a bit for changes reported by the included binding.
 * executeBindings clears both and lets the included binding run its own pending work.
 * Invalidation, pending-state checks and the lifecycle owner are each forwarded to the included
 * binding as well.
 */
package com.w.starrcollege.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelneto.galaxyacademy.R;

public class StudyRecordPageFragmentBindingImpl extends StudyRecordPageFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include is a child of the root view at index 0, and its binding goes to array slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"com_recycle_vu"},
            new int[] {1},
            new int[] {R.layout.com_recycle_vu});
        // No views are captured by id alone; only the root and the include are mapped.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public StudyRecordPageFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 2: slot 0 is the FrameLayout root, slot 1 the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private StudyRecordPageFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included binding, which is observed as field 0.
        super(bindingComponent, root, 1
            , (com.w.core.databinding.ComRecycleVuBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the contained binding routes its change notifications into onFieldChange
        // with local field id 0.
        setContainedBinding(this.recyclerView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is assigned rather than OR-ed, so it overwrites any bit already pending.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the included binding makes a full refresh reach its views as well.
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
        // Work pending in the included binding also counts as pending here.
        if (recyclerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same owner, so any LiveData it observes follows this
        // lifecycle.
        recyclerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one; other ids fall through and return false.
                return onChangeRecyclerView((com.w.core.databinding.ComRecycleVuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecyclerView(com.w.core.databinding.ComRecycleVuBinding RecyclerView, int fieldId) {
        // Only fieldId 0 sets bit 0x1; other field ids from the included binding are not recorded.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions of its own, the pass only clears flags and then runs the
            // included binding.
            mDirtyFlags = 0;
        }
        executeBindingsOn(recyclerView);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id and value.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recyclerView
        flag 1 (0x2L): null
    flag mapping end*/
}
