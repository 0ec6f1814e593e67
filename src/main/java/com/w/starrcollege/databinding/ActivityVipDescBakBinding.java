/*
 * Declares the typed view fields and the bindable click listener for the activity_vip_desc_bak
 * layout, plus the static entry points that build a binding from it. The inflate overloads pass
 * that layout's resource id to ViewDataBinding.inflateInternal, and bind wraps a view already
 * inflated from it. The concrete subclass supplies setClick and the rebinding logic. The short
 * overloads fill in DataBindingUtil's default component, while the deprecated ones carry a
 * caller-given component through.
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

public abstract class ActivityVipDescBakBinding extends ViewDataBinding {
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
   * Holds the listener last passed to setClick; the subclass reads it when rebinding, and it stays
   * null until set.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Receives every view already located and cast by the subclass. _localFieldCount is the number
   * of observable fields the binding tracks and goes straight to ViewDataBinding.
   */
  protected ActivityVipDescBakBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Implementations must store the listener in mClick and schedule a rebind, or the views never
   * pick it up.
   */
  public abstract void setClick(@Nullable View.OnClickListener Click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityVipDescBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was registered as the default with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipDescBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipDescBakBinding>inflateInternal(inflater, R.layout.activity_vip_desc_bak, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipDescBakBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root view gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipDescBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipDescBakBinding>inflateInternal(inflater, R.layout.activity_vip_desc_bak, null, false, component);
  }

  public static ActivityVipDescBakBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipDescBakBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing view against the activity_vip_desc_bak layout id and casts the result to
    // this type.
    return (ActivityVipDescBakBinding)bind(component, view, R.layout.activity_vip_desc_bak);
  }
}
