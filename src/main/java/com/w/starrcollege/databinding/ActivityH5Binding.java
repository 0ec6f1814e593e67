/*
 * Declares the web page screen's views and the click listener slot that the implementation
 * applies. The inflate overloads all reach inflateInternal with activity_h5, and bind wraps an
 * existing root view. Overloads without a component use DataBindingUtil's default. setClick is
 * left to the implementation, which stores into mClick and schedules the rebind that installs the
 * listener.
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
 * Binding for activity_h5: a title bar and the web view. The click listener goes to imgBack.
 */
public abstract class ActivityH5Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Web content view; this binding only holds the reference and binds nothing to it.
   */
  @NonNull
  public final WebView webView;

  @Bindable
  protected View.OnClickListener mClick;

  protected ActivityH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, TextView tvTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  /**
   * Implementations must store the listener in mClick and request a rebind; the view changes only
   * after that pass runs, not when this returns.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  /**
   * Returns the last listener given, or null before any was set.
   */
  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityH5Binding>inflateInternal(inflater, R.layout.activity_h5, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters from a container are not applied.
   */
  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityH5Binding>inflateInternal(inflater, R.layout.activity_h5, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_h5 layout.
   */
  public static ActivityH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityH5Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityH5Binding)bind(component, view, R.layout.activity_h5);
  }
}
