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
 * Binding for homework_addfile_item. No code reads a view of it, so it has no fields or variables.
 */
public abstract class HomeworkAddfileItemBinding extends ViewDataBinding {
  protected HomeworkAddfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeworkAddfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeworkAddfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeworkAddfileItemBinding>inflateInternal(inflater, R.layout.homework_addfile_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeworkAddfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeworkAddfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeworkAddfileItemBinding>inflateInternal(inflater, R.layout.homework_addfile_item, null, false, component);
  }

  public static HomeworkAddfileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeworkAddfileItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeworkAddfileItemBinding)bind(component, view, R.layout.homework_addfile_item);
  }
}
