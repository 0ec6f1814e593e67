/*
 * Declares the handles of the homework_addfile_layout layout: the LinearLayout that is its root,
 * an add button, and recyclerView, the binding of an included com_recycle_vu list. One bindable
 * click listener is exposed. The concrete subclass applies it to tvAdd and keeps the included list
 * binding in step. The inflate and bind overloads resolve R.layout.homework_addfile_layout through
 * ViewDataBinding.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.w.core.databinding.ComRecycleVuBinding;
import com.w.starrcollege.R;

/**
 * Binding for homework_addfile_layout: the add button and the list of attached files.
 */
public abstract class HomeworkAddfileLayoutBinding extends ViewDataBinding {
  /**
   * The root view itself, which the subclass takes from slot 0.
   */
  @NonNull
  public final LinearLayout fileContainer;

  /**
   * Nested binding of the file list, through which the list's views are reached.
   */
  @NonNull
  public final ComRecycleVuBinding recyclerView;

  @NonNull
  public final TextView tvAdd;

  /**
   * Changes must go through setClick for tvAdd to pick them up.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The subclass passes 1, leaving local field 0 for observing recyclerView.
   */
  protected HomeworkAddfileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fileContainer, ComRecycleVuBinding recyclerView, TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileContainer = fileContainer;
    this.recyclerView = recyclerView;
    this.tvAdd = tvAdd;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static HomeworkAddfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. root is used for layout params and, if attachToRoot is true,
    // as the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeworkAddfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeworkAddfileLayoutBinding>inflateInternal(inflater, R.layout.homework_addfile_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeworkAddfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeworkAddfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeworkAddfileLayoutBinding>inflateInternal(inflater, R.layout.homework_addfile_layout, null, false, component);
  }

  public static HomeworkAddfileLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeworkAddfileLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a homework_addfile_layout layout.
    return (HomeworkAddfileLayoutBinding)bind(component, view, R.layout.homework_addfile_layout);
  }
}
