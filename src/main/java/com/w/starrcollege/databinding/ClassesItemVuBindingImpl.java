/*
 * Binds one class card: the item's poster goes to classImg, its formatted title goes to
 * tvClassName, and one click listener goes to cardContainer, tvMore and tvStudy. Each setter
 * stores its value, sets its bit in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears the bits and redraws only the views behind the bits that were set.
 */
package com.w.starrcollege.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ClassesItemVuBindingImpl extends ClassesItemVuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ClassesItemVuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: slot 0 is the root LinearLayout and slots 1 to 5 are the
        // tagged child views, because no ids or includes are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ClassesItemVuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
        );
        // Clears the tags that mapBindings matched on; setRootTag then records this binding on the
        // root.
        this.cardContainer.setTag(null);
        this.classImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClassName.setTag(null);
        this.tvMore.setTag(null);
        this.tvStudy.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the starting all-ones value; 0x4 passes both the 0x5 and 0x6 masks, so the
            // next pass redraws everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 4 and 1 match the ids that setItemData and setClick pass to notifyPropertyChanged;
        // any other id returns false and changes nothing.
        if (4 == variableId) {
            setItemData((com.w.starrcollege.study.bean.ClassInfo) variable);
        } else if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemData(@Nullable com.w.starrcollege.study.bean.ClassInfo ItemData) {
        this.mItemData = ItemData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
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
        // Reading and clearing under one lock means a setter that runs during this pass leaves its
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.w.starrcollege.study.bean.ClassInfo itemData = mItemData;
        android.view.View.OnClickListener click = mClick;
        java.lang.String itemDataGetPoster = null;
        android.text.Spanned itemDataGetShowTitle = null;

        // Example: after only setItemData the flags are 0x1; 0x1 & 0x5 is nonzero, so image and
        // title are redrawn, but 0x1 & 0x6 is zero, so the listeners are untouched. Null item data
        // passes a null poster and a null title on.
        if ((dirtyFlags & 0x5L) != 0) {
            if (itemData != null) {
                itemDataGetPoster = itemData.getPoster();
                itemDataGetShowTitle = itemData.getShowTitle();
            }
            com.w.starrcollege.util.ExtKt.setImgUrl(this.classImg, itemDataGetPoster, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassName, itemDataGetShowTitle);
        }

        // The same listener goes to all three views; passing null removes it from each of them.
        if ((dirtyFlags & 0x6L) != 0) {
            this.cardContainer.setOnClickListener(click);
            this.tvMore.setOnClickListener(click);
            this.tvStudy.setOnClickListener(click);
        }
    }

    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x4 before any
     * pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
