/*
 * Gives typed, final references to the sixteen views of the activity_vip_pay layout that the code
 * needs, plus one bindable click listener. Callers get an instance from inflate, which creates the
 * views, or from bind, which wraps a view already inflated from that layout. The subclass receives
 * the views in its constructor. Setting the listener goes through the abstract setClick so the
 * subclass can record the change and apply it on its next binding pass. getClick only reads the
 * stored value.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.w.starrcollege.R;

/**
 * Binding for activity_vip_pay: price, coupon and payment choice of the VIP order.
 */
public abstract class ActivityVipPayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout alipayItem;

  @NonNull
  public final CheckBox ckAlipay;

  @NonNull
  public final CheckBox ckWechatPay;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ShapeableImageView imgUser;

  @NonNull
  public final View priceLine;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVoucher;

  @NonNull
  public final LinearLayout voucherLayout;

  @NonNull
  public final LinearLayout wechatPayItem;

  /**
   * The one listener shared by the views the subclass wires for clicks. Change it only through
   * setClick: assigning the field directly would not schedule the views to be updated.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Stores views already found in the inflated hierarchy. _localFieldCount tells the base class
   * how many observable values the subclass watches.
   */
  protected ActivityVipPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout alipayItem, CheckBox ckAlipay, CheckBox ckWechatPay, ImageView imgBack,
      ShapeableImageView imgUser, View priceLine, TextView tvCouponPrice, TextView tvEndTime,
      TextView tvPay, TextView tvPayMoney, TextView tvPayPrice, TextView tvPrice,
      TextView tvUsername, TextView tvVoucher, LinearLayout voucherLayout,
      LinearLayout wechatPayItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayItem = alipayItem;
    this.ckAlipay = ckAlipay;
    this.ckWechatPay = ckWechatPay;
    this.imgBack = imgBack;
    this.imgUser = imgUser;
    this.priceLine = priceLine;
    this.tvCouponPrice = tvCouponPrice;
    this.tvEndTime = tvEndTime;
    this.tvPay = tvPay;
    this.tvPayMoney = tvPayMoney;
    this.tvPayPrice = tvPayPrice;
    this.tvPrice = tvPrice;
    this.tvUsername = tvUsername;
    this.tvVoucher = tvVoucher;
    this.voucherLayout = voucherLayout;
    this.wechatPayItem = wechatPayItem;
  }

  /**
   * Applies lazily. The subclass records the new listener and schedules a rebind, so the views
   * pick it up on the next binding pass rather than during this call.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout parameters and the caller adds the view later.
   */
  @NonNull
  public static ActivityVipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates R.layout.activity_vip_pay and creates the matching binding in one step.
    return ViewDataBinding.<ActivityVipPayBinding>inflateInternal(inflater, R.layout.activity_vip_pay, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static ActivityVipPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipPayBinding>inflateInternal(inflater, R.layout.activity_vip_pay, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_vip_pay, for example one set with setContentView.
   * The view is expected to be that layout's root.
   */
  public static ActivityVipPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVipPayBinding)bind(component, view, R.layout.activity_vip_pay);
  }
}
