/*
 * Gives typed access to the content, exit and agree text views of the first_privacy_dialog layout.
 * The inflate overloads send the layout id to ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that already exists. Overloads without a component pass DataBindingUtil's
 * default. The three view fields are final, so callers attach text and listeners to them directly
 * after creating the binding.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.w.starrcollege.R;

/**
 * Binding for first_privacy_dialog: the agreement text and the exit and agree buttons.
 */
public abstract class FirstPrivacyDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExit;

  /**
   * The views come in alphabetical order of field name (agree, content, exit), already cast by the
   * subclass.
   */
  protected FirstPrivacyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAgree, TextView tvContent, TextView tvExit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvExit = tvExit;
  }

  /**
   * A non-null root lends its layout params, and the view is added to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static FirstPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form: the component goes to inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static FirstPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FirstPrivacyDialogBinding>inflateInternal(inflater, R.layout.first_privacy_dialog, root, attachToRoot, component);
  }

  /**
   * With no parent, the new root is left detached and gets no container layout params, which suits
   * content that a dialog attaches itself.
   */
  @NonNull
  public static FirstPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FirstPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FirstPrivacyDialogBinding>inflateInternal(inflater, R.layout.first_privacy_dialog, null, false, component);
  }

  /**
   * Wraps an existing view without inflating a new one.
   */
  public static FirstPrivacyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from first_privacy_dialog.
   */
  @Deprecated
  public static FirstPrivacyDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FirstPrivacyDialogBinding)bind(component, view, R.layout.first_privacy_dialog);
  }
}
