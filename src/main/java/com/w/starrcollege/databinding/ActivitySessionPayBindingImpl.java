/*
 * Implements the payment binding, where the single bound variable is the click listener spread
 * over five views. mapBindings fills a 16-slot array: slot 0 is the root, slots 1 to 5 are the
 * tagged clickable views, and slots 6 to 15 come from the id table. setClick sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings, which the library runs later, gives the same listener
 * to all five views whenever either bit is set.
 */
package com.w.starrcollege.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.w.starrcollege.R;

public class ActivitySessionPayBindingImpl extends ActivitySessionPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the ten views with no bound attribute are listed here, and their slots continue
        // after the five tagged ones.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_session, 6);
        sViewsWithIds.put(R.id.tv_session_name, 7);
        sViewsWithIds.put(R.id.tv_price, 8);
        sViewsWithIds.put(R.id.tv_voucher, 9);
        sViewsWithIds.put(R.id.tv_pay_price, 10);
        sViewsWithIds.put(R.id.price_line, 11);
        sViewsWithIds.put(R.id.tv_coupon_price, 12);
        sViewsWithIds.put(R.id.ck_alipay, 13);
        sViewsWithIds.put(R.id.ck_wechat_pay, 14);
        sViewsWithIds.put(R.id.tv_pay_money, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySessionPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size and covers slots 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySessionPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: alipayItem is slot 3,
        // imgBack is 1, tvPay is 5, voucherLayout is 2 and wechatPayItem is 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Only the tagged views carry binding tags to clear; the id-mapped views are found by id
        // instead.
        this.alipayItem.setTag(null);
        this.imgBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPay.setTag(null);
        this.voucherLayout.setTag(null);
        this.wechatPayItem.setTag(null);
        setRootTag(root);
        // Makes sure the first pass wires the listener even if setClick never runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // Reading and resetting the flags under one lock keeps a setClick made during the pass
        // from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // For example, setClick(null) gives flags of 0x1, so on the next pass all five views are
        // left with no listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.alipayItem.setOnClickListener(click);
            this.imgBack.setOnClickListener(click);
            this.tvPay.setOnClickListener(click);
            this.voucherLayout.setOnClickListener(click);
            this.wechatPayItem.setOnClickListener(click);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
