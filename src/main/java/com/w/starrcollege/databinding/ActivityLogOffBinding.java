/*
 * Declares the views of the activity_log_off screen (two text inputs, a back button and two action
 * texts) and the listener slot the implementation applies. The inflate overloads reach
 * inflateInternal with activity_log_off, and bind wraps an existing root. Overloads without a
 * component use DataBindingUtil's default. The implementation stores the listener in mClick and
 * sets it on imgBack, tvGetCode and tvOk during its pass; the inputs get no listener.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.w.starrcollege.R;

/**
 * Binding for activity_log_off: phone and code inputs. The click listener goes to imgBack, tvGetCode
 * and tvOk.
 */
public abstract class ActivityLogOffBinding extends ViewDataBinding {
  /**
   * Both inputs are found by id and carry no expressions.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvOk;

  @Bindable
  protected View.OnClickListener mClick;

  protected ActivityLogOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etPhone, ImageView imgBack, TextView tvGetCode, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.imgBack = imgBack;
    this.tvGetCode = tvGetCode;
    this.tvOk = tvOk;
  }

  /**
   * The listener reaches the views only after the rebind runs, not when this returns.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  /**
   * Returns the last listener set, or null.
   */
  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogOffBinding>inflateInternal(inflater, R.layout.activity_log_off, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters apply.
   */
  @NonNull
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLogOffBinding>inflateInternal(inflater, R.layout.activity_log_off, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_log_off layout.
   */
  public static ActivityLogOffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogOffBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLogOffBinding)bind(component, view, R.layout.activity_log_off);
  }
}
