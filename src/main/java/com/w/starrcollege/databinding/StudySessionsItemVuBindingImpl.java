/*
 * Binds study_sessions_item_vu. The constructor maps seven views, clears the tags of those with
 * expressions and schedules a first pass. Two inputs feed it: setItemData sets dirty bit 0x1 and
 * setClick sets 0x2. Each setter notifies its property id and requests a rebind, while bit 0x4
 * marks a full invalidation. executeBindings snapshots and clears the bits. It re-reads the item's
 * poster, showTitle and btnText only when 0x1 or 0x4 is set, and reattaches the click listener
 * only when 0x2 or 0x4 is set.
 */
package com.w.starrcollege.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.w.starrcollege.R;

public class StudySessionsItemVuBindingImpl extends StudySessionsItemVuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_title is located by id, into slot 6; the other mapped views carry expressions.
        sViewsWithIds.put(R.id.tv_title, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StudySessionsItemVuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 tvMore, 2 cardContainer, 3 sessionImg, 4 tvSessionName, 5
        // tvStudy and 6 tvTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StudySessionsItemVuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLConstraintLayout) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.noober.background.view.BLTextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.noober.background.view.BLTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // tvTitle is left out of this tag clearing because it was mapped by id.
        this.cardContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sessionImg.setTag(null);
        this.tvMore.setTag(null);
        this.tvSessionName.setTag(null);
        this.tvStudy.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits with 0x4, which both masks in executeBindings include,
                // so the item data and the listener are both reapplied.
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
        // Ids 4 and 1 match the ids that setItemData and setClick pass to notifyPropertyChanged;
        // any other id returns false.
        if (4 == variableId) {
            setItemData((com.w.starrcollege.home.bean.SessionItemBean) variable);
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
    public void setItemData(@Nullable com.w.starrcollege.home.bean.SessionItemBean ItemData) {
        this.mItemData = ItemData;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so setter calls made during the
            // pass set new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.w.starrcollege.home.bean.SessionItemBean itemData = mItemData;
        java.lang.String itemDataBtnText = null;
        java.lang.String itemDataPoster = null;
        android.text.Spanned itemDataShowTitle = null;
        android.view.View.OnClickListener click = mClick;

        // 0x5 is the item bit plus the invalidate bit. For example, after only setClick the flags
        // are 0x2: 0x2 & 0x5 is 0, so the item is not re-read, while 0x2 & 0x6 is nonzero and the
        // listeners are reattached.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, the three locals stay null and are still passed to the views
                // below.
                if (itemData != null) {
                    // read itemData.btnText
                    itemDataBtnText = itemData.getBtnText();
                    // read itemData.poster
                    itemDataPoster = itemData.getPoster();
                    // read itemData.showTitle
                    itemDataShowTitle = itemData.getShowTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // One listener serves the card, tvMore and tvStudy, so it must tell them apart by the
            // clicked view.
            this.cardContainer.setOnClickListener(click);
            this.tvMore.setOnClickListener(click);
            this.tvStudy.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.w.starrcollege.util.ExtKt.setImgUrl(this.sessionImg, itemDataPoster, null);
            // showTitle is a Spanned, so any styling spans reach tvSessionName, while btnText is
            // plain text. TextViewBindingAdapter.setText skips the update when the text is
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSessionName, itemDataShowTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudy, itemDataBtnText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so no observed field can trigger a change here.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
