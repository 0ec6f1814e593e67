/*
 * Binds the click listener of homework_addfile_layout to its add button and keeps the included
 * com_recycle_vu binding in step. Three dirty bits share mDirtyFlags: 0x1 when recyclerView
 * reports a whole change, 0x2 when setClick stores a listener and 0x4 for a full rebind from
 * invalidateAll. executeBindings reapplies the listener when 0x2 or 0x4 is set and always ends by
 * running recyclerView's pending bindings. So a change in the list alone causes no listener work
 * here.
 */
package com.w.starrcollege.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelneto.galaxyacademy.R;

/**
 * Applies the click listener to the add button and forwards every pass to recyclerView.
 */
public class HomeworkAddfileLayoutBindingImpl extends HomeworkAddfileLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits under the root in slot 0 and its binding goes to slot 2. No view is
        // found by id, so sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"com_recycle_vu"}, new int[]{2}, new int[]{R.layout.com_recycle_vu});
        sViewsWithIds = null;
    }

    public HomeworkAddfileLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeworkAddfileLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout in slot 0 is also fileContainer, so no separate root field is
        // kept, and tvAdd is slot 1.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.w.core.databinding.ComRecycleVuBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.fileContainer.setTag(null);
        this.tvAdd.setTag(null);
        // Makes recyclerView local field 0, so its changes reach onFieldChange.
        setContainedBinding(this.recyclerView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in the 0x6 mask, so a full rebind reapplies the listener. The call
                // also cascades into recyclerView.
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in the list binding counts as pending here too.
        if (recyclerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 alone triggers the listener update without touching the list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Shared so that LiveData in the list layout follows the same lifecycle.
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
        // fieldId 0 means the whole included binding changed. Other ids return false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // Example: after only a recyclerView change the flags are 0x1, and 0x1 & 0x6 = 0, so tvAdd
        // keeps its listener and only the list is rebound.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvAdd.setOnClickListener(click);
        }
        // Runs recyclerView's pending bindings on every pass, whatever bits were set.
        executeBindingsOn(recyclerView);
    }
    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
