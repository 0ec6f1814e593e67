/*
 * Gives typed access to the search_course_comp layout, whose included com_recycle_vu binding is
 * exposed as recyclerView. Every inflate and bind overload routes to the library's inflateInternal
 * or bind with R.layout.search_course_comp and casts the result. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.w.core.databinding.ComRecycleVuBinding;
import com.w.starrcollege.R;

/**
 * Binding for search_course_comp: the included list of the course results of a search.
 */
public abstract class SearchCourseCompBinding extends ViewDataBinding {
  @NonNull
  public final ComRecycleVuBinding recyclerView;

  protected SearchCourseCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComRecycleVuBinding recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static SearchCourseCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchCourseCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller attaches
    // the root.
    return ViewDataBinding.<SearchCourseCompBinding>inflateInternal(inflater, R.layout.search_course_comp, root, attachToRoot, component);
  }

  @NonNull
  public static SearchCourseCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchCourseCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchCourseCompBinding>inflateInternal(inflater, R.layout.search_course_comp, null, false, component);
  }

  public static SearchCourseCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchCourseCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a search_course_comp view, because the cast relies on it.
    return (SearchCourseCompBinding)bind(component, view, R.layout.search_course_comp);
  }
}
