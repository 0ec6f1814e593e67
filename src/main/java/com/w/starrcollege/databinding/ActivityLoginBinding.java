/*
 * Declares the login screen's view binding. Final fields hold the inflated check boxes, inputs and
 * text buttons, and one bindable click listener is left for the concrete subclass to hand out to
 * those views. Every static inflate and bind method ends in ViewDataBinding with the
 * activity_login layout id, and the shorter overloads fill in the default binding component.
 * Callers inflate or bind first, then call setClick, and the listener reaches the views on the
 * next binding pass.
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
 * Binding for activity_login: phone and password inputs, the check boxes and the text buttons. The
 * click listener goes to imgBack and every text button.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ckAgreement;

  @NonNull
  public final CheckBox ckVisible;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginCode;

  @NonNull
  public final TextView tvPriacy;

  @NonNull
  public final TextView tvReg;

  /**
   * getClick and the subclass's binding pass read this field. Only setClick, implemented in the
   * subclass, writes it, so that each change is also flagged for rebinding.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Receives views the subclass has already looked up. _localFieldCount is the number of observed
   * child bindings the base class tracks, and the subclass passes 0 for this layout.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ckAgreement, CheckBox ckVisible, EditText etPhone, EditText etPwd, ImageView imgBack,
      TextView tvAgreement, TextView tvForget, TextView tvLogin, TextView tvLoginCode,
      TextView tvPriacy, TextView tvReg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckAgreement = ckAgreement;
    this.ckVisible = ckVisible;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.imgBack = imgBack;
    this.tvAgreement = tvAgreement;
    this.tvForget = tvForget;
    this.tvLogin = tvLogin;
    this.tvLoginCode = tvLoginCode;
    this.tvPriacy = tvPriacy;
    this.tvReg = tvReg;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. Root may be null, and then no
   * parent layout parameters apply.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is never attached and the caller must add
   * binding.getRoot() itself.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated. The cast in the overload below assumes the view
   * came from activity_login.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
