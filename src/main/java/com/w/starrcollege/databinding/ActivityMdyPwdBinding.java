/*
 * Holds typed handles to the views of the password-change layout (phone, two password entries,
 * code, back image, get-code and confirm texts) and one click-listener variable, plus static
 * factories for that layout. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_mdy_pwd, and each bind overload ends in ViewDataBinding.bind with the same id.
 * The concrete subclass implements setClick and decides when mClick is pushed to the views, while
 * getClick just returns it.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.w.starrcollege.R;

public abstract class ActivityMdyPwdBinding extends ViewDataBinding {
  @NonNull
  public final BLEditText etCode;

  @NonNull
  public final BLEditText etNewPwd;

  @NonNull
  public final BLEditText etNewSecPwd;

  @NonNull
  public final BLEditText etPhone;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final BLTextView tvGetCode;

  @NonNull
  public final BLTextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Current listener for the clickable views. It stays null until setClick runs, and the subclass
   * assigns it before marking its dirty bit.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Stores views already located by the subclass without checking them. The subclass passes them
   * from scattered slots, for example etCode from slot 9 and etPhone from slot 6.
   */
  protected ActivityMdyPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLEditText etCode, BLEditText etNewPwd, BLEditText etNewSecPwd, BLEditText etPhone,
      ImageView imgBack, ConstraintLayout topLayout, BLTextView tvGetCode, BLTextView tvOk,
      TextView tvTitle) {
    // A local field count of 0 from the subclass means no observable objects are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etNewPwd = etNewPwd;
    this.etNewSecPwd = etNewSecPwd;
    this.etPhone = etPhone;
    this.imgBack = imgBack;
    this.topLayout = topLayout;
    this.tvGetCode = tvGetCode;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityMdyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. Callers that need a specific component use the deprecated
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMdyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the parent only supplies layout parameters, and the caller adds
    // the root view.
    return ViewDataBinding.<ActivityMdyPwdBinding>inflateInternal(inflater, R.layout.activity_mdy_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMdyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMdyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout parameters.
    return ViewDataBinding.<ActivityMdyPwdBinding>inflateInternal(inflater, R.layout.activity_mdy_pwd, null, false, component);
  }

  public static ActivityMdyPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMdyPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_mdy_pwd, because ViewDataBinding.bind selects
    // the binding class from this layout id and the result is cast.
    return (ActivityMdyPwdBinding)bind(component, view, R.layout.activity_mdy_pwd);
  }
}
