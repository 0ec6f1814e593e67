/*
 * Exposes the registration layout's inputs, check box, back image and text buttons as typed
 * fields, plus one bindable click listener. The subclass finds the views and applies the listener.
 * Code outside reads the fields directly, for example to pull text from the edit fields, and sets
 * the shared listener once through setClick. Instances come only from the static inflate and bind
 * methods. These pass activity_reg to the data binding library, which chooses the concrete class.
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
 * Binding for activity_reg: the registration inputs, the agreement check box and the text buttons.
 * The click listener goes to imgBack and every text button.
 */
public abstract class ActivityRegBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ckAgreement;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etEnglishName;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPriacy;

  @NonNull
  public final TextView tvReg;

  /**
   * One listener is shared by every clickable view. Its handler must tell the views apart, for
   * instance by view id or by comparing against these fields. It may be null.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Parameters follow the alphabetical order of the fields. The subclass casts its binding slots
   * in exactly this order, so reordering here without changing it would assign views to the wrong
   * fields or fail at the cast.
   */
  protected ActivityRegBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ckAgreement, EditText etCode, EditText etEnglishName, EditText etNickname,
      EditText etPhone, EditText etPwd, ImageView imgBack, TextView tvAgreement, TextView tvGetCode,
      TextView tvLogin, TextView tvPriacy, TextView tvReg) {
    // Runs before the fields are set, so nothing in the superclass constructor can rely on them.
    super(_bindingComponent, _root, _localFieldCount);
    this.ckAgreement = ckAgreement;
    this.etCode = etCode;
    this.etEnglishName = etEnglishName;
    this.etNickname = etNickname;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.imgBack = imgBack;
    this.tvAgreement = tvAgreement;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvPriacy = tvPriacy;
    this.tvReg = tvReg;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityRegBinding>inflateInternal(inflater, R.layout.activity_reg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must place the returned root itself, such
    // as with setContentView.
    return ViewDataBinding.<ActivityRegBinding>inflateInternal(inflater, R.layout.activity_reg, null, false, component);
  }

  public static ActivityRegBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the library return the binding registered for activity_reg, and the cast
    // assumes it is this type.
    return (ActivityRegBinding)bind(component, view, R.layout.activity_reg);
  }
}
