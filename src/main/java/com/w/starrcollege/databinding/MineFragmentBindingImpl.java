/*
 * Concrete binding for mine_fragment. It locates 36 views plus the root in one tree walk and keeps
 * the shared click listener attached to thirteen of them. Construction maps the views into a
 * 37-slot array, clears the tags on the bound views and the root, records the binding on the root
 * and invalidates everything. After that, setClick or setVariable(1, ...) stores a new listener
 * and sets dirty bit 0x1. executeBindings snapshots the flags and, if bit 0x1 or the
 * full-invalidation bit 0x2 is set, applies the current listener to all thirteen views. Apart from
 * the field initializer, every read and write of the flags happens under the instance lock.
 */
package com.w.starrcollege.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.w.starrcollege.R;

public class MineFragmentBindingImpl extends MineFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_layout, 14);
        sViewsWithIds.put(R.id.img_vip, 15);
        sViewsWithIds.put(R.id.vip_bg, 16);
        sViewsWithIds.put(R.id.tv_vip, 17);
        sViewsWithIds.put(R.id.tv_vip_sub_title, 18);
        sViewsWithIds.put(R.id.vip_fun_layout, 19);
        sViewsWithIds.put(R.id.img_certificate, 20);
        sViewsWithIds.put(R.id.tv_certificate, 21);
        sViewsWithIds.put(R.id.img_voucher, 22);
        sViewsWithIds.put(R.id.tv_voucher, 23);
        sViewsWithIds.put(R.id.img_study_record, 24);
        sViewsWithIds.put(R.id.tv_study_record, 25);
        sViewsWithIds.put(R.id.img_order, 26);
        sViewsWithIds.put(R.id.tv_order, 27);
        sViewsWithIds.put(R.id.fun_layout, 28);
        sViewsWithIds.put(R.id.img_res, 29);
        sViewsWithIds.put(R.id.tv_res, 30);
        sViewsWithIds.put(R.id.img_msg, 31);
        sViewsWithIds.put(R.id.tv_msg, 32);
        sViewsWithIds.put(R.id.img_setting, 33);
        sViewsWithIds.put(R.id.tv_setting, 34);
        sViewsWithIds.put(R.id.kf_email, 35);
        sViewsWithIds.put(R.id.kf_phone, 36);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MineFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 slots are the root, the 13 tagged views and the 23 views mapped by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private MineFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, not the slot numbers. For
        // example, slot 7 (certificateItem) comes first, slot 28 (funLayout) second and slot 8
        // (voucherItem) last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (com.noober.background.view.BLLinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[24]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[32]
            , (com.noober.background.view.BLTextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (com.noober.background.view.BLLinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Clears the tags used to find the thirteen bound views and the root, so those views carry
        // no tag once mapping is done.
        this.certificateItem.setTag(null);
        this.imgScan.setTag(null);
        this.imgShare.setTag(null);
        this.imgUser.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.msgItem.setTag(null);
        this.orderItem.setTag(null);
        this.resItem.setTag(null);
        this.settingItem.setTag(null);
        this.studyRecordItem.setTag(null);
        this.tvOpenVip.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvUsername.setTag(null);
        this.voucherItem.setTag(null);
        // Records this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Sets bit 0x2, so the first rebind attaches mClick, still null at this point, to every
        // bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1. Nothing is lost, because executeBindings
                // rebinds when either bit is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between any invalidation or setClick and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the click variable, the same id setClick announces. For example, setVariable(1,
        // listener) returns true, while any other id returns false and leaves the binding
        // unchanged. A non-null object for id 1 that is not an OnClickListener fails the cast with
        // ClassCastException.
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
        // The listener is stored first, then bit 0x1 is set under the lock.
        // notifyPropertyChanged(1) reports the change to registered callbacks, and requestRebind
        // schedules executeBindings.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset together under the lock. A setClick that runs after this
        // point sets a fresh bit and triggers another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mClick once means all thirteen views receive the same listener, even if setClick
        // runs during the pass.
        android.view.View.OnClickListener click = mClick;
        // 0x3 covers the click bit and the full-invalidation bit, so a zero snapshot touches
        // nothing. A null listener removes the click listeners from these views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.certificateItem.setOnClickListener(click);
            this.imgScan.setOnClickListener(click);
            this.imgShare.setOnClickListener(click);
            this.imgUser.setOnClickListener(click);
            this.msgItem.setOnClickListener(click);
            this.orderItem.setOnClickListener(click);
            this.resItem.setOnClickListener(click);
            this.settingItem.setOnClickListener(click);
            this.studyRecordItem.setOnClickListener(click);
            this.tvOpenVip.setOnClickListener(click);
            this.tvSubTitle.setOnClickListener(click);
            this.tvUsername.setOnClickListener(click);
            this.voucherItem.setOnClickListener(click);
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 0x2, so the
     * first rebind sees only that bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
