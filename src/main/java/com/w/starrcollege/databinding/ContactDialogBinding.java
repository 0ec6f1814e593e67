/*
 * Holds the two image views of the contact dialog layout and offers static ways to create the
 * binding. The inflate overloads build the view tree from R.layout.contact_dialog, and bind wraps
 * a view already inflated from it. The overloads without a component argument pass the default
 * component from DataBindingUtil.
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
 * Binding for contact_dialog: the consultation QR code and a close button.
 */
public abstract class ContactDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView showCode;

  protected ContactDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, ImageView showCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.showCode = showCode;
  }

  @NonNull
  public static ContactDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactDialogBinding>inflateInternal(inflater, R.layout.contact_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ContactDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless form: no layout parameters come from a parent and nothing is attached.
    return ViewDataBinding.<ContactDialogBinding>inflateInternal(inflater, R.layout.contact_dialog, null, false, component);
  }

  public static ContactDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated contact_dialog layout; the result is cast to this
    // type.
    return (ContactDialogBinding)bind(component, view, R.layout.contact_dialog);
  }
}
