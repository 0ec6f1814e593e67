/*
 * Holds final references to the six views of the voucher list item and offers inflate and bind
 * entry points that resolve to R.layout.voucher_item. The overloads without a component use
 * DataBindingUtil's default component. The deprecated overloads pass the given component on to
 * ViewDataBinding, which creates the concrete binding. headerBg is a LinearLayout, and the other
 * five views are TextViews.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.w.starrcollege.R;

/**
 * Binding for voucher_item: value and threshold on the coloured header, then title, expiry
 * and state.
 */
public abstract class VoucherItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerBg;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsedState;

  @NonNull
  public final TextView tvVoLimit;

  @NonNull
  public final TextView voValue;

  protected VoucherItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerBg, TextView tvDate, TextView tvTitle, TextView tvUsedState,
      TextView tvVoLimit, TextView voValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBg = headerBg;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.tvUsedState = tvUsedState;
    this.tvVoLimit = tvVoLimit;
    this.voValue = voValue;
  }

  @NonNull
  public static VoucherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoucherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the row gets its layout params from root without being
    // added to it.
    return ViewDataBinding.<VoucherItemBinding>inflateInternal(inflater, R.layout.voucher_item, root, attachToRoot, component);
  }

  @NonNull
  public static VoucherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoucherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the inflated LinearLayout gets no layout params from a
    // container.
    return ViewDataBinding.<VoucherItemBinding>inflateInternal(inflater, R.layout.voucher_item, null, false, component);
  }

  public static VoucherItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoucherItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by voucher_item, so view should be a root inflated from that layout.
    return (VoucherItemBinding)bind(component, view, R.layout.voucher_item);
  }
}
