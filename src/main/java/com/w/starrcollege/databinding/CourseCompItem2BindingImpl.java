/*
 * Binds one course entry onto a course row: a CourseItemBean fills the poster image, title,
 * speaker and visit-count views, and an OnClickListener is set on the row's root. Each setter
 * stores its value, sets its bit in mDirtyFlags under the instance lock, notifies listeners and
 * requests a rebind. executeBindings later takes a snapshot of those bits, clears them and writes
 * only the view groups the bits select. Unlike CourseCompItemBindingImpl, this binding also shows
 * or hides the speaker view from hasTeacher().
 */
package com.w.starrcollege.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.w.starrcollege.util.ExtKt;

public class CourseCompItem2BindingImpl extends CourseCompItem2Binding {

    /**
     * There are no included layouts and no views found only by id, because every view in this row
     * has a binding expression.
     */
    private static final  ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final  android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.noober.background.view.BLConstraintLayout rootLayout;

    public CourseCompItem2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots. Slot 0 is the root layout, 1 the poster image, 2 the title,
        // 3 the speaker, 4 the visit icon and 5 the visit text, and the private constructor casts
        // them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CourseCompItem2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find each bound view. setRootTag then links the
        // root back to this binding, and invalidateAll queues the first full bind.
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
        // Setting only 0x4 is enough, because 0x4 overlaps both masks tested in executeBindings
        // (0x5 for item data, 0x6 for the listener), so the next pass rewrites every bound view.
        synchronized(this) {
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
        // Routes a variable id to its setter: 4 is the item data and 1 is the click listener, the
        // same ids the setters pass to notifyPropertyChanged. Any other id stores nothing and
        // returns false.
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
        // The bit is set under the same lock that executeBindings uses to read and clear
        // mDirtyFlags. A value set while a pass is running therefore keeps its bit for the
        // following pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Copies the dirty bits and zeroes the field in one locked step, so the rest of the pass
        // works only from the local copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataGetShowVisitTimes = null;
        boolean itemDataHasTeacher = false;
        // Reads the item and the listener once into locals, so the whole pass uses one consistent
        // pair even if a setter runs meanwhile.
        com.w.starrcollege.home.bean.CourseItemBean itemData = mItemData;
        Spanned itemDataGetShowTitle = null;
        java.lang.String itemDataGetPoster = null;
        long itemDataVisitTimes = 0L;
        int itemDataVisitTimesVisibility = 0;
        int itemDataHasTeacherVisibility = 0;
        android.view.View.OnClickListener click = mClick;
        java.lang.String itemDataGetSpeaker = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null item every local keeps its default. The poster and all texts bind as
                // null, visitTimes stays 0 so both visit views are VISIBLE, and hasTeacher stays
                // false so the speaker view is GONE.
                if (itemData != null) {
                    // read itemData.showTitle
                    itemDataGetShowTitle = itemData.getShowTitle();
                    // read itemData.speaker
                    itemDataGetSpeaker = itemData.getSpeaker();
                    itemDataGetShowVisitTimes = itemData.getShowVisitTimes();
                    itemDataGetPoster = itemData.getPoster();
                    itemDataVisitTimes = itemData.getVisitTimes();
                    itemDataHasTeacher = itemData.hasTeacher();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemDataHasTeacher) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemDataVisitTimes >= 0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Example: hasTeacher() true gives View.VISIBLE for the speaker view and false
                // gives View.GONE; a visitTimes of 0 or 12 shows the visit icon and text, while -1
                // hides both.
                itemDataHasTeacherVisibility = itemDataHasTeacher ? View.VISIBLE : View.GONE;
                // the visit count is hidden when it is negative
                itemDataVisitTimesVisibility = itemDataVisitTimes >= 0 ? View.VISIBLE : View.GONE;
        }

        // This group runs when the item changed or after invalidateAll.
        // TextViewBindingAdapter.setText skips the update when the new text matches what the
        // TextView already shows.
        if ((dirtyFlags & 0x5L) != 0) {
            // Hands the poster string, or null for a null item, to ExtKt.setImgUrl with a null
            // third argument.
            ExtKt.setImgUrl(this.courseImg, itemDataGetPoster, null);
            this.imgVisitTimes.setVisibility(itemDataVisitTimesVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, itemDataGetShowTitle);
            this.tvTeacher.setVisibility(itemDataHasTeacherVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeacher, itemDataGetSpeaker);
            this.tvVisitTimes.setVisibility(itemDataVisitTimesVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVisitTimes, itemDataGetShowVisitTimes);
        }
        // This group depends only on the click bit or a full invalidation, so replacing the
        // listener does not rewrite the item views; a null listener is passed straight to
        // setOnClickListener.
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
        flag 3 (0x8L): itemData.hasTeacher() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): itemData.hasTeacher() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): itemData.visitTimes >= 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): itemData.visitTimes >= 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
