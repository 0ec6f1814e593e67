/*
 * Wraps the activity_course_detail_bak3 layout in a typed binding, with inflate overloads that
 * create the views and bind overloads that attach to views already inflated from it. Overloads
 * lacking a component argument hand DataBindingUtil.getDefaultComponent() to the deprecated
 * overload, which calls ViewDataBinding with this layout's resource id.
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
 * Binding for activity_course_detail_bak3, a layout kept only for the mapper. It has no views
 * besides the root and no variables.
 */
public abstract class ActivityCourseDetailBak3Binding extends ViewDataBinding {
  /**
   * Only subclasses can call this; the root view and the count of observed local fields go
   * straight to ViewDataBinding.
   */
  protected ActivityCourseDetailBak3Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCourseDetailBak3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseDetailBak3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout id into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityCourseDetailBak3Binding>inflateInternal(inflater, R.layout.activity_course_detail_bak3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseDetailBak3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseDetailBak3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and false returns detached views, so the root element's layout parameters
    // are not resolved against a parent.
    return ViewDataBinding.<ActivityCourseDetailBak3Binding>inflateInternal(inflater, R.layout.activity_course_detail_bak3, null, false, component);
  }

  public static ActivityCourseDetailBak3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseDetailBak3Binding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from activity_course_detail_bak3 and
    // narrows it to this type.
    return (ActivityCourseDetailBak3Binding)bind(component, view, R.layout.activity_course_detail_bak3);
  }
}
