/*
 * Declares the course_type_tabview binding, with the selection-mark view and the title TextView as
 * final fields. Static factories inflate course_type_tabview or bind a view already inflated from
 * it. Overloads without a component forward DataBindingUtil's default component to the ones that
 * call ViewDataBinding's inflateInternal or bind with this layout id.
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
 * Binding for course_type_tabview: one type tab with its title and selection mark.
 */
public abstract class CourseTypeTabviewBinding extends ViewDataBinding {
  @NonNull
  public final View selectFlag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both view fields are assigned once here. _localFieldCount is the number of observable fields
   * the subclass watches.
   */
  protected CourseTypeTabviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View selectFlag, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectFlag = selectFlag;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CourseTypeTabviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseTypeTabviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseTypeTabviewBinding>inflateInternal(inflater, R.layout.course_type_tabview, root, attachToRoot, component);
  }

  @NonNull
  public static CourseTypeTabviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseTypeTabviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root to a hierarchy.
    return ViewDataBinding.<CourseTypeTabviewBinding>inflateInternal(inflater, R.layout.course_type_tabview, null, false, component);
  }

  public static CourseTypeTabviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseTypeTabviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a course_type_tabview inflation, and the result is cast to this type.
    return (CourseTypeTabviewBinding)bind(component, view, R.layout.course_type_tabview);
  }
}
