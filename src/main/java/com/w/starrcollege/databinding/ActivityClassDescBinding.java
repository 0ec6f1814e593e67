/*
 * Abstract binding for the class description screen that exposes its views as final fields and
 * stores the click listener variable. A generated subclass passes the views to the constructor in
 * its parameter order and implements setClick, which records mClick and schedules the rebind that
 * puts the listener on the back image and the sign-up text. The inflate overloads without a
 * component hand DataBindingUtil's default component to the deprecated overloads, which inflate
 * R.layout.activity_class_desc; bind does the same for an already inflated view.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.w.starrcollege.R;

/**
 * Binding for activity_class_desc: class poster, name, dates, sponsor, description web view and the
 * sign-up button. The click listener goes to imgBack and tvSignUp.
 */
public abstract class ActivityClassDescBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClass;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Only the reference is held here; nothing in this binding loads content into the web view.
   */
  @NonNull
  public final WebView webView;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The seven views arrive in the order of these parameters, which is not the order of their slots
   * in the subclass's bindings array.
   */
  protected ActivityClassDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ImageView imgClass, TextView tvClassName, TextView tvCompany,
      TextView tvSignUp, TextView tvStartDate, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgClass = imgClass;
    this.tvClassName = tvClassName;
    this.tvCompany = tvCompany;
    this.tvSignUp = tvSignUp;
    this.tvStartDate = tvStartDate;
    this.webView = webView;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityClassDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClassDescBinding>inflateInternal(inflater, R.layout.activity_class_desc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClassDescBinding>inflateInternal(inflater, R.layout.activity_class_desc, null, false, component);
  }

  public static ActivityClassDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassDescBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityClassDescBinding)bind(component, view, R.layout.activity_class_desc);
  }
}
