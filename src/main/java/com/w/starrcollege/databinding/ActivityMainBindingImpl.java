/*
 * Concrete main binding whose only work in each pass is to drive the included viewGuide binding.
 * The constructor maps seven slots, makes this binding viewGuide's container and invalidates.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * viewGuide, so parent and child stay in step. Bit 0x1 marks a change reported by viewGuide, and
 * bit 0x2 marks a full invalidation.
 */
package com.w.starrcollege.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.w.starrcollege.R;

/**
 * Declares no variables; a binding pass only runs the included viewGuide binding.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: index 0 is the root FrameLayout, index 1 is the view_guide include placed
        // directly in it, and 2 to 6 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"view_guide"}, new int[]{1}, new int[]{R.layout.view_guide});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.login_layout, 3);
        sViewsWithIds.put(R.id.img_close, 4);
        sViewsWithIds.put(R.id.tv_login, 5);
        sViewsWithIds.put(R.id.bottomBar, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.ashokvarma.bottomnavigation.BottomNavigationBar) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.w.starrcollege.databinding.ViewGuideBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding viewGuide's container, so a rebind the child requests is handled
        // through this binding.
        setContainedBinding(this.viewGuide);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes the next pass rebuild both levels, not just this
        // one.
        viewGuide.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent reports pending work while the child still has some, even when its own flags
        // are clear.
        if (viewGuide.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored. The result is true whatever id
        // or value is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout observes with the same owner.
        viewGuide.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is viewGuide, the only observed child.
                return onChangeViewGuide((com.w.starrcollege.databinding.ViewGuideBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewGuide(com.w.starrcollege.databinding.ViewGuideBinding ViewGuide, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Records the child's change. The next executeBindings clears this flag.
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
        // The child runs its own pending bindings here, so every parent pass brings viewGuide up
        // to date.
        executeBindingsOn(viewGuide);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
