/*
 * Gives typed access to the activity_voucher layout: a FrameLayout, a back ImageView, and the
 * binding of an included list layout, plus one bindable click listener. inflate creates the layout
 * and bind wraps an existing root. The subclass decides where the listener goes and forwards
 * refresh and lifecycle calls to the included binding, so the child is updated together with this
 * one.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.w.core.databinding.ComRecycleVuBinding;
import com.w.starrcollege.R;

/**
 * Binding for activity_voucher: a back button over the included list, shared by the coupon and message-detail screens.
 */
public abstract class ActivityVoucherBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imgBack;

  /**
   * A child binding rather than a view. Its own views are reached through it, and its pending
   * changes run inside this binding's pass.
   */
  @NonNull
  public final ComRecycleVuBinding recyclerView;

  /**
   * Listener applied by the subclass. Change it through setClick so the change is scheduled.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount lets the base class watch the included binding as an observable.
   */
  protected ActivityVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView imgBack, ComRecycleVuBinding recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass stores the listener and schedules a rebind rather than applying it at once.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVoucherBinding>inflateInternal(inflater, R.layout.activity_voucher, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent container.
   */
  @NonNull
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVoucherBinding>inflateInternal(inflater, R.layout.activity_voucher, null, false, component);
  }

  /**
   * Expects the root view of an activity_voucher layout.
   */
  public static ActivityVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVoucherBinding)bind(component, view, R.layout.activity_voucher);
  }
}
