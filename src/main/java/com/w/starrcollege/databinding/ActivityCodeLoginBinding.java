/*
 * Abstract binding for the code login screen that holds its two inputs, agreement check box, back
 * image and seven text buttons as final fields, plus the click listener variable. A generated
 * subclass supplies the views and implements setClick, which stores mClick and schedules the
 * rebind that sets one listener on the back image and every text button. The inflate overloads
 * without a component use DataBindingUtil's default component and inflate
 * R.layout.activity_code_login; bind attaches the binding to a view already inflated from that
 * layout.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * Binding for activity_code_login: phone and code inputs, the agreement check box and the text
 * buttons. The click listener goes to imgBack and every text button.
 */
public abstract class ActivityCodeLoginBinding extends ViewDataBinding {
  /**
   * The check box gets no listener or value from this binding.
   */
  @NonNull
  public final CheckBox ckAgreement;

  /**
   * Likewise etCode and etPhone: the binding sets neither their text nor any listener on them.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginPwd;

  @NonNull
  public final TextView tvPriacy;

  @NonNull
  public final TextView tvReg;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Views arrive in the order of these parameters, which the subclass fills from its bindings
   * array slots in a different order.
   */
  protected ActivityCodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ckAgreement, EditText etCode, EditText etPhone, ImageView imgBack,
      TextView tvAgreement, TextView tvForget, TextView tvGetCode, TextView tvLogin,
      TextView tvLoginPwd, TextView tvPriacy, TextView tvReg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckAgreement = ckAgreement;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.imgBack = imgBack;
    this.tvAgreement = tvAgreement;
    this.tvForget = tvForget;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvLoginPwd = tvLoginPwd;
    this.tvPriacy = tvPriacy;
    this.tvReg = tvReg;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Null until setClick has run.
    return mClick;
  }

  @NonNull
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCodeLoginBinding>inflateInternal(inflater, R.layout.activity_code_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityCodeLoginBinding>inflateInternal(inflater, R.layout.activity_code_login, null, false, component);
  }

  public static ActivityCodeLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCodeLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCodeLoginBinding)bind(component, view, R.layout.activity_code_login);
  }
}
