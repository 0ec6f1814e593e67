/*
 * Concrete binding for view_guide that pushes the single click listener onto the three step views.
 * The constructor maps the tree into twelve slots, passes eleven of them to the parent, clears the
 * tags of the root and the step views, and calls invalidateAll so that a first pass is queued.
 * Dirty bit 0x1 marks a new listener from setClick and bit 0x2 marks a full invalidation. When
 * either bit is set, executeBindings reapplies the listener to all three views.
 */
package com.w.starrcollege.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.w.starrcollege.R;

public class ViewGuideBindingImpl extends ViewGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the eight img_guide views have id entries, in slots 4 to 11. The three step views
        // fill slots 1 to 3 without one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_guide_user, 4);
        sViewsWithIds.put(R.id.img_guide_user_text, 5);
        sViewsWithIds.put(R.id.img_guide_jingang, 6);
        sViewsWithIds.put(R.id.img_guide_jingang_text, 7);
        sViewsWithIds.put(R.id.img_guide_course_text, 8);
        sViewsWithIds.put(R.id.img_guide_course, 9);
        sViewsWithIds.put(R.id.img_guide_study_text, 10);
        sViewsWithIds.put(R.id.img_guide_study, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: imgGuideCourse is slot 9 while imgGuideCourseText
        // is slot 8. Each cast must therefore follow the id map above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Cleared after mapping. These three are the views that executeBindings writes the
        // listener to.
        this.step1st.setTag(null);
        this.step2nd.setTag(null);
        this.stepOver.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 matches the id that setClick passes to notifyPropertyChanged. Any other id returns
        // false.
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
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // Example: a new instance holds 0x2 from invalidateAll, and 0x2 & 0x3 = 0x2, so the first
        // pass assigns mClick to all three steps even while it is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.step1st.setOnClickListener(click);
            this.step2nd.setOnClickListener(click);
            this.stepOver.setOnClickListener(click);
        }
    }
    /**
     * Bits above 0x2 are never tested. The all-ones start only keeps hasPendingBindings true until
     * the constructor's invalidateAll narrows the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
