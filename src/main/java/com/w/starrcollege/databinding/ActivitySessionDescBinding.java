/*
 * Exposes the views of activity_session_desc as typed fields, plus one bindable click listener.
 * The concrete subclass finds the views and applies the listener. Code holding the binding fills
 * the image, text views and web view itself. It reads tvSignUp through its field, since that view
 * may not be covered by the shared listener. Instances come only from the static inflate and bind
 * methods, which give the layout id to the data binding library so it can pick the concrete class.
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
 * Binding for activity_session_desc: the session poster, facts, description and sign-up bar. The
 * click listener goes to imgBack and imgShare.
 */
public abstract class ActivitySessionDescBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSession;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndTimeValue;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSessionName;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final WebView webView;

  /**
   * Last value passed to setClick, possibly null, and returned unchanged by getClick.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The ten views arrive in alphabetical field order, and a subclass must supply them in that same
   * order or fields get the wrong view.
   */
  protected ActivitySessionDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ImageView imgSession, ImageView imgShare, TextView tvEndDate,
      TextView tvEndTimeValue, TextView tvPrice, TextView tvSessionName, TextView tvSignUp,
      TextView tvStartDate, WebView webView) {
    // Runs first, so the superclass constructor cannot see any of the view fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgSession = imgSession;
    this.imgShare = imgShare;
    this.tvEndDate = tvEndDate;
    this.tvEndTimeValue = tvEndTimeValue;
    this.tvPrice = tvPrice;
    this.tvSessionName = tvSessionName;
    this.tvSignUp = tvSignUp;
    this.tvStartDate = tvStartDate;
    this.webView = webView;
  }

  /**
   * Subclasses must store the value and arrange for the views to receive it; this type only holds
   * it in mClick.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivitySessionDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so custom adapters stay in effect for callers who
    // pass none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySessionDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false only borrows root's layout params.
    return ViewDataBinding.<ActivitySessionDescBinding>inflateInternal(inflater, R.layout.activity_session_desc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySessionDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySessionDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root itself.
    return ViewDataBinding.<ActivitySessionDescBinding>inflateInternal(inflater, R.layout.activity_session_desc, null, false, component);
  }

  public static ActivitySessionDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySessionDescBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps activity_session_desc to a subclass of this type.
    return (ActivitySessionDescBinding)bind(component, view, R.layout.activity_session_desc);
  }
}
