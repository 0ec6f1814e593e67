/*
 * Turns the SessionBean and click listener set on a home_session_comp binding into view updates.
 * setItemData and setClick store the value, raise a dirty bit and request a rebind.
 * executeBindings later takes and clears the bits under the lock and uses them to decide which
 * views to touch. Bit 0x1 tracks itemData, 0x2 tracks click and 0x4 is the full-rebind bit set by
 * invalidateAll, which falls in both masks and so refreshes both groups of views.
 */
package com.w.starrcollege.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows the poster, name and limit count of itemData and applies the click listener to the
 * card, the more button and the sign-up button.
 */
public class HomeSessionCompBindingImpl extends HomeSessionCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views. Every view is tagged by the layout, and
        // mapBindings fills slots 0 to 6 from those tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public HomeSessionCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeSessionCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the card, 1 the more button and 6 the sign-up button. Slots 3 to 5 are kept in
        // the private fields below.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Each setTag(null) clears the binding tag once mapBindings has matched that view.
        this.cardView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvMore.setTag(null);
        this.tvSignUp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the single full-rebind bit 0x4, which both masks
                // in executeBindings include.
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
        // Id 4 maps to itemData and id 1 to click, the same ids passed to notifyPropertyChanged.
        // Any other id returns false.
        if (4 == variableId) {
            setItemData((com.w.starrcollege.home.bean.SessionBean) variable);
        }
        else if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemData(@Nullable com.w.starrcollege.home.bean.SessionBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x1 falls only in the 0x5 mask, so a new itemData rebinds the image and texts
            // but not the listeners.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks for id 4 before the rebind is requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 falls only in the 0x6 mask, so a new listener is reapplied without
            // re-reading itemData.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals, so the whole pass works on one pair of values even if
        // a setter runs meanwhile.
        android.view.View.OnClickListener click = mClick;
        com.w.starrcollege.home.bean.SessionBean itemData = mItemData;
        java.lang.String itemDataGetShowImg = null;
        android.text.Spanned itemDataGetShowName = null;
        java.lang.String itemDataGetShowLimitCount = null;

        // Example: after setItemData alone the flags are 0x1. Since 0x1 & 0x5 = 1 the getters run,
        // while 0x1 & 0x6 = 0 skips the listeners. A null itemData leaves all three values null,
        // which clears the views.
        if ((dirtyFlags & 0x5L) != 0) {
                if (itemData != null) {
                    itemDataGetShowImg = itemData.getShowImg();
                    itemDataGetShowName = itemData.getShowName();
                    itemDataGetShowLimitCount = itemData.getShowLimitCount();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.cardView.setOnClickListener(click);
            this.tvMore.setOnClickListener(click);
            this.tvSignUp.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The image is loaded through the ExtKt.setImgUrl helper with a null third argument.
            // The texts go through TextViewBindingAdapter.setText, which takes the Spanned name as
            // a CharSequence and leaves a view alone when its text is unchanged.
            com.w.starrcollege.util.ExtKt.setImgUrl(this.mboundView3, itemDataGetShowImg, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemDataGetShowName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemDataGetShowLimitCount);
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
