/*
 * Typed handle on course_new_fragment that exposes the included list binding, a CheckBox and a
 * TextView as public final fields. A subclass constructor receives those views already resolved
 * and stores them once, so they never change afterwards. The static inflate and bind overloads
 * supply DataBindingUtil's default component when none is given. They then pass this layout's id
 * to ViewDataBinding, which builds the concrete binding.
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
 * Binding for course_new_fragment: course count and display switch over the included list.
 */
public abstract class CourseNewFragmentBinding extends ViewDataBinding {
  /**
   * A binding of the included com_recycle_vu layout, not a plain view; the list's own views are
   * reached through it.
   */
  @NonNull
  public final ComRecycleVuBinding recyclerView;

  @NonNull
  public final CheckBox switchDisplay;

  @NonNull
  public final TextView tvCourseCount;

  /**
   * _localFieldCount sizes the base class's observed slots; the concrete subclass passes 1 so the
   * included binding can be watched.
   */
  protected CourseNewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComRecycleVuBinding recyclerView, CheckBox switchDisplay, TextView tvCourseCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.switchDisplay = switchDisplay;
    this.tvCourseCount = tvCourseCount;
  }

  @NonNull
  public static CourseNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseNewFragmentBinding>inflateInternal(inflater, R.layout.course_new_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CourseNewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must place the returned root in a
    // container.
    return ViewDataBinding.<CourseNewFragmentBinding>inflateInternal(inflater, R.layout.course_new_fragment, null, false, component);
  }

  public static CourseNewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseNewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, selects the binding class that this cast expects.
    return (CourseNewFragmentBinding)bind(component, view, R.layout.course_new_fragment);
  }
}
