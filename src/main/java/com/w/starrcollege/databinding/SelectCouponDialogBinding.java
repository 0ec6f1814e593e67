/*
 * Gives typed access to the views of the select_coupon_dialog layout: an ImageView imgBack and an
 * included ComRecycleVuBinding list. Static factories inflate or attach the layout. Overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads call inflateInternal or bind with R.layout.select_coupon_dialog. A concrete subclass
 * supplies both fields once through the protected constructor.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.w.core.databinding.ComRecycleVuBinding;
import com.w.starrcollege.R;

/**
 * Binding for select_coupon_dialog: a close button over the included voucher list.
 */
public abstract class SelectCouponDialogBinding extends ViewDataBinding {
  /**
   * The view has an id but no binding expression, so any click behaviour must be attached by
   * calling code.
   */
  @NonNull
  public final ImageView imgBack;

  /**
   * The subclass forwards rebinds, invalidation and the lifecycle owner to this included binding.
   */
  @NonNull
  public final ComRecycleVuBinding recyclerView;

  protected SelectCouponDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ComRecycleVuBinding recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static SelectCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<SelectCouponDialogBinding>inflateInternal(inflater, R.layout.select_coupon_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SelectCouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned unattached and without any container's layout params.
    return ViewDataBinding.<SelectCouponDialogBinding>inflateInternal(inflater, R.layout.select_coupon_dialog, null, false, component);
  }

  public static SelectCouponDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectCouponDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // If view belongs to a different layout, ViewDataBinding.bind returns another binding class
    // and this cast throws ClassCastException.
    return (SelectCouponDialogBinding)bind(component, view, R.layout.select_coupon_dialog);
  }
}
