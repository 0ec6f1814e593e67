/*
 * Abstract binding for the order row layout. Ten final view fields for the image, the texts and
 * the cancel and pay views are set once by the constructor. A bindable click listener is kept in
 * mClick for the subclass setter to apply. The inflate and bind overloads target
 * R.layout.order_item and default the binding component when none is given.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.w.starrcollege.R;

/**
 * Binding for order_item: one order with its goods, price, state and cancel and pay buttons.
 */
public abstract class OrderItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgShow;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayState;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Bindable click listener, null until setClick is called; the concrete subclass applies it to
   * the cancel and pay views.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order. A subclass
   * must pass views in exactly this order, and because nine of them are TextView, a swapped pair
   * still compiles.
   */
  protected OrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgShow, TextView tvCancel, TextView tvCoupon, TextView tvName, TextView tvOrderNo,
      TextView tvOrderTime, TextView tvPay, TextView tvPayState, TextView tvPrice,
      TextView tvTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgShow = imgShow;
    this.tvCancel = tvCancel;
    this.tvCoupon = tvCoupon;
    this.tvName = tvName;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTime = tvOrderTime;
    this.tvPay = tvPay;
    this.tvPayState = tvPayState;
    this.tvPrice = tvPrice;
    this.tvTypeName = tvTypeName;
  }

  /**
   * Implementations store the listener in mClick and request a rebind that applies it.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the last listener given to setClick, or null.
    return mClick;
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the order row binding; parent and attach flag work as in
    // LayoutInflater.
    return ViewDataBinding.<OrderItemBinding>inflateInternal(inflater, R.layout.order_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller adds the returned root to a container.
    return ViewDataBinding.<OrderItemBinding>inflateInternal(inflater, R.layout.order_item, null, false, component);
  }

  public static OrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from order_item.
    return (OrderItemBinding)bind(component, view, R.layout.order_item);
  }
}
