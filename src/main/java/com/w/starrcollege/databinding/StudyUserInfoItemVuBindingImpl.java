/*
 * Concrete binding for the study summary header: it maps the root, avatar, three summary text
 * views and the name view, then pushes the bound Summary and click listener into them. setData and
 * setClick each store the value, set a dirty bit, notify observers of the property and request a
 * rebind. executeBindings takes and clears the bits under the lock and updates only the views
 * whose inputs changed. The bits are 0x1 data, 0x2 click and 0x4 everything.
 */
package com.w.starrcollege.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.w.starrcollege.R;

public class StudyUserInfoItemVuBindingImpl extends StudyUserInfoItemVuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the name view is found by id and goes to slot 5; the avatar and the three summary
        // texts carry binding tags that place them in slots 1 to 4.
        sViewsWithIds.put(R.id.tv_username, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public StudyUserInfoItemVuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: root 0, avatar 1, week, total and course texts 2 to 4, name 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StudyUserInfoItemVuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the lookup tags left on the bound views so their plain tags are free again.
        this.imgUser.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits in both masks tested in executeBindings, so a full rebind refreshes the
                // texts and the listener.
                mDirtyFlags = 0x4L;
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
        // Variable id 2 is data and 1 is click, the same ids passed to notifyPropertyChanged; any
        // other id returns false.
        if (2 == variableId) {
            setData((com.w.starrcollege.study.bean.Summary) variable);
        }
        else if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.w.starrcollege.study.bean.Summary Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the data change before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Same for click, under property id 1.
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
            // Copies and clears the flags under the lock, so a setter that runs during the update
            // marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.w.starrcollege.study.bean.Summary data = mData;
        java.lang.String week = null;
        java.lang.String total = null;
        java.lang.String courses = null;
        android.view.View.OnClickListener click = mClick;

        // 0x5 means data changed or full rebind. Example: after setClick alone the flags are 0x2,
        // 0x2 & 0x5 is 0, so the texts stay as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            // With null data the three strings stay null and the texts are cleared.
            if (data != null) {
                // Example: a week time of 3 gives 本周学习3小时, studied 3 hours this week; the next two
                // read hours studied in total and number of courses studied.
                week = "本周学习" + data.getWeekTime() + "小时";
                total = "累计学习" + data.getTotal() + "小时";
                courses = "已学" + data.getCourseNum() + "门课程";
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, week);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, total);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, courses);
        }
        // 0x6 means click changed or full rebind; after setData alone, 0x1 & 0x6 is 0 and the
        // listener is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.imgUser.setOnClickListener(click);
        }
    }
    /**
     * All ones until invalidateAll in the constructor sets it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
