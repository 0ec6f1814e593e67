/*
 * Wires one click listener onto the views of activity_vip_pay using a dirty-flag scheme. The
 * constructor collects the layout's views into a slot array, hands them to the parent, clears
 * their binding tags and marks the binding dirty. setClick sets bit 0x1 and requests a rebind.
 * executeBindings later copies and clears the flags under the object's lock, and when bit 0x1 or
 * 0x2 is set it installs the same listener on five views. mDirtyFlags is the state shared between
 * these methods, and it is guarded by synchronizing on this.
 */
package com.w.starrcollege.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.w.starrcollege.R;

public class ActivityVipPayBindingImpl extends ActivityVipPayBinding {

    /**
     * No included layouts, so mapBindings creates no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds ids of views that carry no binding expression, each with its slot in the bindings
     * array. The bound views in slots 0 to 5 are found through the tags the library places on them
     * instead, which is why the constructor clears those tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_user, 6);
        sViewsWithIds.put(R.id.tv_username, 7);
        sViewsWithIds.put(R.id.tv_end_time, 8);
        sViewsWithIds.put(R.id.tv_price, 9);
        sViewsWithIds.put(R.id.tv_voucher, 10);
        sViewsWithIds.put(R.id.tv_pay_price, 11);
        sViewsWithIds.put(R.id.price_line, 12);
        sViewsWithIds.put(R.id.tv_coupon_price, 13);
        sViewsWithIds.put(R.id.ck_alipay, 14);
        sViewsWithIds.put(R.id.ck_wechat_pay, 15);
        sViewsWithIds.put(R.id.tv_pay_money, 16);
    }
    /**
     * Root ConstraintLayout in slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 17 is the size of the bindings array, slots 0 to 16.
     */
    public ActivityVipPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot index must match sViewsWithIds and the layout's tags, or the cast receives the
     * wrong view. The 0 means no observable values are watched.
     */
    private ActivityVipPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.CheckBox) bindings[14]
                , (android.widget.CheckBox) bindings[15]
                , (android.widget.ImageView) bindings[1]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
                , (android.view.View) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
        );
        // Clears the tags that were used only to locate the bound views, so they do not stay on
        // the views.
        this.alipayItem.setTag(null);
        this.imgBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPay.setTag(null);
        this.voucherLayout.setTag(null);
        this.wechatPayItem.setTag(null);
        // Links the root back to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Marks the binding dirty so the first pass installs the listener even if setClick is
        // never called, in which case it installs null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the whole-binding bit. executeBindings treats it like a changed listener and
            // reapplies all five.
            mDirtyFlags = 0x2L;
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
        // 1 is the only variable id this binding accepts, and it is the click variable. Any other
        // id returns false so the caller knows it was not handled.
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // The field is written before the flag is raised. executeBindings reads mClick after
        // taking the flags, so it sees the new listener.
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that click changed. requestRebind then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable values are watched, so no change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock means a concurrent setClick
        // either lands in this pass or leaves its bit for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // 0x3 covers 0x1, set by setClick, and 0x2, set by invalidateAll. For example, after only
        // setClick dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so all five views get the
        // listener, null included.
        if ((dirtyFlags & 0x3L) != 0) {
            this.alipayItem.setOnClickListener(click);
            this.imgBack.setOnClickListener(click);
            this.tvPay.setOnClickListener(click);
            this.voucherLayout.setOnClickListener(click);
            this.wechatPayItem.setOnClickListener(click);
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
     * any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
