/*
 * Concrete binding for the class card item. It maps six views, loads the poster through setImgUrl
 * and sets the Spanned title, and it gives one click listener to the card, the more link and the
 * study button. The setters flag their bit and request a rebind. executeBindings snapshots and
 * clears those bits and touches only the view groups whose inputs changed.
 */
package com.w.starrcollege.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.w.starrcollege.R;

public class StudyClassesItemVuBindingImpl extends StudyClassesItemVuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No include and no id map; every view is located as a binding-expression target.
        sViewsWithIds = null;
    }
    /**
     * Root, poster image and title text have no public field, so they are held privately here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public StudyClassesItemVuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StudyClassesItemVuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the card, slot 1 the more link and slot 5 the study button; their tags
        // are cleared below together with those of slots 0, 3 and 4.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLLinearLayout) bindings[2]
            , (com.noober.background.view.BLTextView) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[5]
            );
        this.cardContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.imageview.ShapeableImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvMore.setTag(null);
        this.tvStudy.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks invalidate-all, while 0x1 is the item data and 0x2 the listener.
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
        // Ids 4 and 1 route to the setters; any other id returns false.
        if (4 == variableId) {
            setItemData((com.w.starrcollege.study.bean.ClassInfo) variable);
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
    public void setItemData(@Nullable com.w.starrcollege.study.bean.ClassInfo ItemData) {
        this.mItemData = ItemData;
        // OR-ing keeps other pending bits, and the rebind is scheduled rather than run here.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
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
        synchronized(this) {
            // Reading and clearing under the lock stops a concurrent setter's bit from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.w.starrcollege.study.bean.ClassInfo itemData = mItemData;
        java.lang.String itemDataPoster = null;
        android.text.Spanned itemDataShowTitle = null;
        android.view.View.OnClickListener click = mClick;

        // Example: after setItemData alone the flags are 0x1. 0x1 & 0x5 is 1, so the poster and
        // title refresh, but 0x1 & 0x6 is 0, so the listeners are left as they were.
        if ((dirtyFlags & 0x5L) != 0) {
            if (itemData != null) {
                itemDataPoster = itemData.getPoster();
                // getShowTitle returns a Spanned, so its styling spans are handed to the TextView
                // with the text.
                itemDataShowTitle = itemData.getShowTitle();
            }
            com.w.starrcollege.util.ExtKt.setImgUrl(this.mboundView3, itemDataPoster, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemDataShowTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // One listener instance serves all three views, so the handler has to branch on the
            // view it receives.
            this.cardContainer.setOnClickListener(click);
            this.tvMore.setOnClickListener(click);
            this.tvStudy.setOnClickListener(click);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
