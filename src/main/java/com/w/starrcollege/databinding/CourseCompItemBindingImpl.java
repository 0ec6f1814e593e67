/*
 * Binds a CourseItemBean and a click listener onto a course row built from course_comp_item. Each
 * setter stores its value, raises a dirty bit under the instance lock and requests a rebind.
 * executeBindings copies and clears the bits, then writes the poster, title, speaker and
 * visit-count views for item changes and the root's click listener for listener changes. The
 * speaker view's visibility is never set here, and vipFlag is found by id but receives no bound
 * value.
 */
package com.w.starrcollege.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.w.starrcollege.util.ExtKt;

public class CourseCompItemBindingImpl extends CourseCompItemBinding {

    private static final  ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * vipFlag has no binding expression, so it is found by its id and placed at index 6, after the
     * six tagged views in slots 0 to 5.
     */
    private static final  android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.w.starrcollege.R.id.vipFlag, 6);
    }
    @NonNull
    private final com.noober.background.view.BLConstraintLayout rootLayout;

    public CourseCompItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 the poster image, 2 the title, 3 the speaker, 4 the visit
        // icon, 5 the visit text and 6 vipFlag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CourseCompItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        // Removes the tags used to locate the bound views; vipFlag is left alone because it was
        // found by id.
        this.courseImg.setTag(null);
        this.imgVisitTimes.setTag(null);
        this.rootLayout = (com.noober.background.view.BLConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvTeacher.setTag(null);
        this.tvVisitTimes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 matches both the 0x5 and the 0x6 masks, so this single bit forces
                // both the item views and the click listener to be rewritten on the next pass.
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
        // Id 4 goes to setItemData and id 1 to setClick, matching their notifyPropertyChanged ids;
        // any other id returns false and changes nothing.
        boolean variableSet = true;
        if (4 == variableId) {
            setItemData((com.w.starrcollege.home.bean.CourseItemBean) variable);
        }
        else if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable com.w.starrcollege.home.bean.CourseItemBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks registered on this binding before requestRebind schedules
        // the next executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Copies and clears the dirty bits in one locked step; a setter called after this point
        // raises bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataGetShowVisitTimes = null;
        com.w.starrcollege.home.bean.CourseItemBean itemData = mItemData;
        Spanned itemDataGetShowTitle = null;
        java.lang.String itemDataGetPoster = null;
        long itemDataVisitTimes = 0L;
        int itemDataVisitTimesVisibility = 0;
        android.view.View.OnClickListener click = mClick;
        java.lang.String itemDataGetSpeaker = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null item the poster, title, speaker and visit text all bind as null, and
                // visitTimes stays 0, so the visit views remain VISIBLE.
                if (itemData != null) {
                    // read itemData.showTitle
                    itemDataGetShowTitle = itemData.getShowTitle();
                    // read itemData.speaker
                    itemDataGetSpeaker = itemData.getSpeaker();
                    itemDataGetShowVisitTimes = itemData.getShowVisitTimes();
                    itemDataGetPoster = itemData.getPoster();
                    itemDataVisitTimes = itemData.getVisitTimes();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemDataVisitTimes >= 0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // the visit count is hidden when it is negative
                itemDataVisitTimesVisibility = itemDataVisitTimes >= 0 ? View.VISIBLE : View.GONE;
        }

        // The visit icon and visit text share one visibility: a visitTimes of 5 shows both and -3
        // hides both.
        if ((dirtyFlags & 0x5L) != 0) {
            ExtKt.setImgUrl(this.courseImg, itemDataGetPoster, null);
            this.imgVisitTimes.setVisibility(itemDataVisitTimesVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, itemDataGetShowTitle);
            // The speaker view gets its text but no visibility change, so it keeps whatever
            // visibility it already has.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeacher, itemDataGetSpeaker);
            this.tvVisitTimes.setVisibility(itemDataVisitTimesVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVisitTimes, itemDataGetShowVisitTimes);
        }
        // Runs on a click-bit change or a full invalidation, and sets the listener, possibly null,
        // on the root layout.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): click
        flag 2 (0x4L): null
        flag 3 (0x8L): itemData.visitTimes >= 0 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): itemData.visitTimes >= 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
