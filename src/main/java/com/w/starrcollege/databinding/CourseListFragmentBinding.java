/*
 * Typed entry points for inflating or binding the course_list_fragment layout. Each inflate or
 * bind overload without a component argument fills in DataBindingUtil's default component and
 * delegates to the overload that takes one. That overload passes this layout's id to
 * ViewDataBinding, and the id selects the concrete binding class. No view fields are declared, so
 * callers get only the root view and the binding's lifecycle methods.
 */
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
 * Binding for course_list_fragment, which has no views the code reads.
 */
public abstract class CourseListFragmentBinding extends ViewDataBinding {
  protected CourseListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CourseListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseListFragmentBinding>inflateInternal(inflater, R.layout.course_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CourseListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is inflated detached, so no container layout params are applied and
    // the caller must add the view itself.
    return ViewDataBinding.<CourseListFragmentBinding>inflateInternal(inflater, R.layout.course_list_fragment, null, false, component);
  }

  public static CourseListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here, not the view's class, decides which binding is built before the
    // cast.
    return (CourseListFragmentBinding)bind(component, view, R.layout.course_list_fragment);
  }
}
