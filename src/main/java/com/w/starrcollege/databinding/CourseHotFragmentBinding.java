/*
 * Exposes a count TextView, a CheckBox and the nested binding of an included list layout, with
 * static inflate and bind helpers for R.layout.course_hot_fragment. It declares no bindable
 * variables.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.w.core.databinding.ComRecycleVuBinding;
import com.w.starrcollege.R;

/**
 * Binding for course_hot_fragment: course count and display switch over the included list.
 */
public abstract class CourseHotFragmentBinding extends ViewDataBinding {
  /**
   * This field is a whole nested binding, not a view: its own views are reached through it, and
   * the subclass keeps it in step with this binding.
   */
  @NonNull
  public final ComRecycleVuBinding recyclerView;

  @NonNull
  public final CheckBox switchDisplay;

  @NonNull
  public final TextView tvCourseCount;

  /**
   * _localFieldCount counts the observables this binding watches; the subclass passes 1 for the
   * included binding.
   */
  protected CourseHotFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComRecycleVuBinding recyclerView, CheckBox switchDisplay, TextView tvCourseCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.switchDisplay = switchDisplay;
    this.tvCourseCount = tvCourseCount;
  }

  @NonNull
  public static CourseHotFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false: root lends layout parameters but does not receive the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseHotFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseHotFragmentBinding>inflateInternal(inflater, R.layout.course_hot_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CourseHotFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseHotFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so nothing is attached and no parent layout parameters apply.
    return ViewDataBinding.<CourseHotFragmentBinding>inflateInternal(inflater, R.layout.course_hot_fragment, null, false, component);
  }

  public static CourseHotFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseHotFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a course_hot_fragment layout; the result is cast to this type.
    return (CourseHotFragmentBinding)bind(component, view, R.layout.course_hot_fragment);
  }
}
