package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.w.starrcollege.R;

/**
 * Binding for permission_notice_dialog. No code reads a view of it, so it has no fields or variables.
 */
public abstract class PermissionNoticeDialogBinding extends ViewDataBinding {
  protected PermissionNoticeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PermissionNoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionNoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PermissionNoticeDialogBinding>inflateInternal(inflater, R.layout.permission_notice_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PermissionNoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionNoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PermissionNoticeDialogBinding>inflateInternal(inflater, R.layout.permission_notice_dialog, null, false, component);
  }

  public static PermissionNoticeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionNoticeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (PermissionNoticeDialogBinding)bind(component, view, R.layout.permission_notice_dialog);
  }
}
