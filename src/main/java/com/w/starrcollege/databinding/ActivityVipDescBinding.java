/*
 * Declares the views of the activity_vip_desc layout as public final fields, along with the
 * bindable click listener and factory methods that create or attach a binding for that layout.
 * Each inflate overload reaches ViewDataBinding.inflateInternal with R.layout.activity_vip_desc,
 * and bind attaches to a view already inflated from it. The concrete subclass implements setClick
 * and the rebinding, so the listener is stored here but applied there.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;
import com.w.starrcollege.R;

public abstract class ActivityVipDescBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final FrameLayout courseContainer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMember;

  @NonNull
  public final ShapeableImageView imgUser;

  @NonNull
  public final ImageView imgVipLogo;

  @NonNull
  public final Group loginLayout;

  @NonNull
  public final Group noLoginLayout;

  @NonNull
  public final TextView noLoginTitle;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final BLTextView tvLogin;

  @NonNull
  public final BLTextView tvPay;

  @NonNull
  public final BLTextView tvPrice;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVipAgreement;

  @NonNull
  public final CheckBox vipAgreeCk;

  @NonNull
  public final WebView webView;

  /**
   * Last listener given to setClick, read by the subclass on rebind; null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Stores the views the subclass found and cast; the parent constructor receives only the
   * component, the root and the count of tracked observable fields.
   */
  protected ActivityVipDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bodyLayout, FrameLayout courseContainer, ImageView imgBack,
      ImageView imgMember, ShapeableImageView imgUser, ImageView imgVipLogo, Group loginLayout,
      Group noLoginLayout, TextView noLoginTitle, ConstraintLayout topLayout, TextView tvEndTime,
      BLTextView tvLogin, BLTextView tvPay, BLTextView tvPrice, TextView tvSubTitle,
      TextView tvUsername, TextView tvVipAgreement, CheckBox vipAgreeCk, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyLayout = bodyLayout;
    this.courseContainer = courseContainer;
    this.imgBack = imgBack;
    this.imgMember = imgMember;
    this.imgUser = imgUser;
    this.imgVipLogo = imgVipLogo;
    this.loginLayout = loginLayout;
    this.noLoginLayout = noLoginLayout;
    this.noLoginTitle = noLoginTitle;
    this.topLayout = topLayout;
    this.tvEndTime = tvEndTime;
    this.tvLogin = tvLogin;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvSubTitle = tvSubTitle;
    this.tvUsername = tvUsername;
    this.tvVipAgreement = tvVipAgreement;
    this.vipAgreeCk = vipAgreeCk;
    this.webView = webView;
  }

  /**
   * An implementation has to save the listener in mClick and request a rebind so the views are
   * updated.
   */
  public abstract void setClick(@Nullable View.OnClickListener Click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityVipDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component for callers that do not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipDescBinding>inflateInternal(inflater, R.layout.activity_vip_desc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must add the root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipDescBinding>inflateInternal(inflater, R.layout.activity_vip_desc, null, false, component);
  }

  public static ActivityVipDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipDescBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing view against the activity_vip_desc layout id and casts the result to this
    // type.
    return (ActivityVipDescBinding)bind(component, view, R.layout.activity_vip_desc);
  }
}
