/*
 * Typed holder for activity_use_protocol, exposing a back button and the WebView that shows the
 * agreement page. The click listener is the only variable. setClick stores it, and
 * ActivityUseProtocolBindingImpl sets it on the back button on the next rebind. Loading content
 * into the WebView is left to calling code. The static inflate and bind methods create or look up
 * an instance through ViewDataBinding.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.w.starrcollege.R;

/**
 * Binding for activity_use_protocol: the agreement page in a WebView.
 */
public abstract class ActivityUseProtocolBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  /**
   * Found by id with no binding expression. The binding never loads a URL or configures its
   * settings, so the caller must.
   */
  @NonNull
  public final WebView webView;

  /**
   * Null until setClick. Only imgBack receives it during binding.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected ActivityUseProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.webView = webView;
  }

  /**
   * The concrete class stores the value, sets dirty bit 0x1 and requests a rebind, so the back
   * button changes on the next pass.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityUseProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUseProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_use_protocol, creating the WebView with the rest
    // of the layout. With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityUseProtocolBinding>inflateInternal(inflater, R.layout.activity_use_protocol, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUseProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUseProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent, so the root comes back detached.
    return ViewDataBinding.<ActivityUseProtocolBinding>inflateInternal(inflater, R.layout.activity_use_protocol, null, false, component);
  }

  public static ActivityUseProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUseProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_use_protocol.
    return (ActivityUseProtocolBinding)bind(component, view, R.layout.activity_use_protocol);
  }
}
