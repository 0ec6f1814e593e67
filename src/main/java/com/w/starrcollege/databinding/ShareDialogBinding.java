/*
 * Declares the typed view handle for the share_dialog layout: three public view fields plus static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * overload ends in ViewDataBinding's inflateInternal or bind with R.layout.share_dialog. The
 * concrete subclass locates the views and passes them into the constructor.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.w.starrcollege.R;

/**
 * Binding for share_dialog: share to WeChat friends or moments, and close.
 */
public abstract class ShareDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView pyqLayout;

  @NonNull
  public final TextView wxLayout;

  /**
   * Receives views the subclass has already located; the fields are final, so they stay fixed for
   * the binding's lifetime.
   */
  protected ShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, TextView pyqLayout, TextView wxLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.pyqLayout = pyqLayout;
    this.wxLayout = wxLayout;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShareDialogBinding>inflateInternal(inflater, R.layout.share_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back unattached and its layout params are
    // not resolved against any parent.
    return ViewDataBinding.<ShareDialogBinding>inflateInternal(inflater, R.layout.share_dialog, null, false, component);
  }

  public static ShareDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general binding type to this class for a view inflated from
    // share_dialog.
    return (ShareDialogBinding)bind(component, view, R.layout.share_dialog);
  }
}
