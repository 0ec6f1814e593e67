/*
 * Binds the homework screen's click listener to the back button and the clock-in text, and drives
 * the included info layout's binding as part of its own passes. Mapping fills seven slots, with
 * the include placed in slot 4 under the container in slot 2. Three dirty bits are kept: 0x1 when
 * the included binding reports a change, 0x2 when the listener changes and 0x4 for a full
 * invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to the included binding, so the two stay in step.
 */
package com.w.starrcollege.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.w.starrcollege.R;

public class ActivityHomeworkBindingImpl extends ActivityHomeworkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven entries match the array size; the include inside slot 2's view is tagged
        // homework_info_layout, and its binding goes to slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, new String[]{"homework_info_layout"}, new int[]{4}, new int[]{R.layout.homework_info_layout});
        // Tabs and pager have no expressions, so they are matched by id into slots 5 and 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHomeworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHomeworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding is observed as field 0, which is the case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.w.starrcollege.databinding.HomeworkInfoLayoutBinding) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.imgBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags of the tagged views, freeing them after mapping.
        this.stateContainer.setTag(null);
        this.tvClock.setTag(null);
        // Routes the included binding's rebinds through this binding, so the executeBindingsOn
        // call in executeBindings runs them in the parent's pass.
        setContainedBinding(this.homeworkInfoLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A full invalidation sets only 0x4, which the 0x6 mask in executeBindings catches;
            // the included binding is invalidated separately right after.
            mDirtyFlags = 0x4L;
        }
        homeworkInfoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, since this binding runs it.
        if (homeworkInfoLayout.hasPendingBindings()) {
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

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // The click bit is 0x2 here, not 0x1, because 0x1 belongs to the included layout.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout's observers follow the same lifecycle.
        homeworkInfoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field 0 is the included binding; other ids are ignored.
                return onChangeHomeworkInfoLayout((com.w.starrcollege.databinding.HomeworkInfoLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHomeworkInfoLayout(com.w.starrcollege.databinding.HomeworkInfoLayoutBinding HomeworkInfoLayout, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets bit 0x1 and returns true, so a rebind is scheduled; other ids return
            // false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // Mask 0x6 covers the click and invalidate bits but not 0x1: flags of 0x1 alone skip the
        // listeners, because only the included layout changed.
        if ((dirtyFlags & 0x6L) != 0) {
            this.imgBack.setOnClickListener(click);
            this.tvClock.setOnClickListener(click);
        }
        // Runs after the listeners on every pass, even when no bit here was set, so the included
        // layout binds in the same pass.
        executeBindingsOn(homeworkInfoLayout);
    }

    /**
     * All bits stay set until invalidateAll lowers them to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
