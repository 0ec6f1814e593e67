/*
 * Binds a course row from a CourseItemBean and a click listener. The VIP flag view is found and
 * exposed but never written by the binding pass. Setters keep their value, set their own bit in
 * mDirtyFlags under the lock, notify their property id and request a rebind. executeBindings swaps
 * the flags for zero and uses masks to refresh the poster and title, or the root's click listener.
 */
package com.w.starrcollege.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.w.starrcollege.R;

public class CourseTypeItemBindingImpl extends CourseTypeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only vipFlag, which has no expression, needs an id entry. Slots 1 and 2 and the root are
        // found by their binding tags, which is why only those three get setTag(null) below.
        sViewsWithIds.put(R.id.vipFlag, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CourseTypeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CourseTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[3]
        );
        this.courseImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCourseName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Id 4 is the bean and id 1 the listener. Unknown ids return false and leave state
        // untouched.
        if (4 == variableId) {
            setItemData((com.w.starrcollege.home.bean.CourseItemBean) variable);
        } else if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemData(@Nullable com.w.starrcollege.home.bean.CourseItemBean ItemData) {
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
        synchronized (this) {
            // Reading and zeroing the flags in one locked step lets a setter that runs mid-pass
            // set its bit for the following pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.w.starrcollege.home.bean.CourseItemBean itemData = mItemData;
        android.view.View.OnClickListener click = mClick;
        java.lang.String itemDataGetPoster = null;
        android.text.Spanned itemDataGetShowTitle = null;

        if ((dirtyFlags & 0x5L) != 0) {
            if (itemData != null) {
                itemDataGetPoster = itemData.getPoster();
                itemDataGetShowTitle = itemData.getShowTitle();
            }
            // This runs even when the bean is null, passing a null url and a null title.
            com.w.starrcollege.util.ExtKt.setImgUrl(this.courseImg, itemDataGetPoster, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, itemDataGetShowTitle);
        }

        // 0x6 is the click bit plus the full-rebind bit. setClick alone gives 0x2: 0x2 & 0x6 = 2
        // sets the listener, while 0x2 & 0x5 = 0 skips the image and title work.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(click);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
