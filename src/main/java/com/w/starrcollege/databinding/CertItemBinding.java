/*
 * Gives typed access to the single ImageView of the cert_item layout and creates that layout
 * through inflate or wraps an existing one through bind. No variables or listeners are declared,
 * so the caller fills the image directly through imgCert.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.w.starrcollege.R;

/**
 * Binding for cert_item: one certificate image.
 */
public abstract class CertItemBinding extends ViewDataBinding {
  /**
   * Set once at construction. The caller loads the image into it directly.
   */
  @NonNull
  public final ImageView imgCert;

  /**
   * Receives the image view already located in the inflated layout.
   */
  protected CertItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCert = imgCert;
  }

  /**
   * With attachToRoot false, root only provides layout parameters.
   */
  @NonNull
  public static CertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CertItemBinding>inflateInternal(inflater, R.layout.cert_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent container.
   */
  @NonNull
  public static CertItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CertItemBinding>inflateInternal(inflater, R.layout.cert_item, null, false, component);
  }

  /**
   * Expects the root view of a cert_item layout.
   */
  public static CertItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CertItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CertItemBinding)bind(component, view, R.layout.cert_item);
  }
}
