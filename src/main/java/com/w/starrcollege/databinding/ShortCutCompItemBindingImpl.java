/*
 * Fills one shortcut item. The icon URL goes to the image view through the app's setImgUrl
 * extension, the name goes to the text view, and the click listener goes to the root layout. Each
 * setter records in mDirtyFlags which input changed and requests a rebind. executeBindings later
 * snapshots and clears those flags and updates only the views whose inputs changed.
 */
package com.w.starrcollege.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.w.starrcollege.R;

public class ShortCutCompItemBindingImpl extends ShortCutCompItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no include and no id map, the three views are reached only as targets of binding
        // expressions.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ShortCutCompItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ShortCutCompItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot 0 is the root, slot 1 the image and slot 2 the text; each tag is cleared once
        // mapping has used it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, separate from 0x1 (item data) and 0x2 (click), so
                // this single value makes both groups in executeBindings run.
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
        // Ids 4 and 1 route to the two setters; any other id returns false, so the caller knows
        // the value was not taken.
        if (4 == variableId) {
            setItemData((com.w.starrcollege.home.bean.ShortCutBean) variable);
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
    public void setItemData(@Nullable com.w.starrcollege.home.bean.ShortCutBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // OR-ing keeps other pending bits. notifyPropertyChanged then tells observers of this
            // binding, and requestRebind schedules executeBindings instead of running it now.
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
            // Copying and clearing under the lock means a setter that races with this method sets
            // a fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.w.starrcollege.home.bean.ShortCutBean itemData = mItemData;
        java.lang.String itemDataIcon = null;
        java.lang.String itemDataName = null;
        android.view.View.OnClickListener click = mClick;

        // 0x5 matches item data or invalidate-all. Example: after only setClick the flags are 0x2,
        // and 0x2 & 0x5 is 0, so the image is not reloaded. Meanwhile 0x2 & 0x6 is 2, so the
        // listener is set.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item leaves icon and name null, and both are still passed to the views.
            if (itemData != null) {
                itemDataIcon = itemData.getIcon();
                itemDataName = itemData.getName();
            }
            com.w.starrcollege.util.ExtKt.setImgUrl(this.mboundView1, itemDataIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDataName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(click);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
