/*
 * Exposes the fragment container, the VerticalTabLayout and the tab ScrollView of the
 * course_type_fragment layout as final fields. Static factories inflate that layout or bind a view
 * already inflated from it. Overloads without a component pass DataBindingUtil's default component
 * on. The ones that take a component call ViewDataBinding's inflateInternal or bind with the
 * layout's resource id.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.w.starrcollege.R;
import com.w.starrcollege.widget.VerticalTabLayout;

/**
 * Binding for course_type_fragment: the vertical type tabs and the container of the selected type.
 */
public abstract class CourseTypeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final VerticalTabLayout tabLayout;

  @NonNull
  public final ScrollView tabScrollView;

  /**
   * Each field is assigned once here from the views the subclass looked up. _localFieldCount is
   * how many observable fields the subclass watches.
   */
  protected CourseTypeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, VerticalTabLayout tabLayout, ScrollView tabScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.tabLayout = tabLayout;
    this.tabScrollView = tabScrollView;
  }

  @NonNull
  public static CourseTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root is added to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<CourseTypeFragmentBinding>inflateInternal(inflater, R.layout.course_type_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CourseTypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseTypeFragmentBinding>inflateInternal(inflater, R.layout.course_type_fragment, null, false, component);
  }

  public static CourseTypeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseTypeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view that is the root of a course_type_fragment inflation, and the lookup result
    // is cast to this type.
    return (CourseTypeFragmentBinding)bind(component, view, R.layout.course_type_fragment);
  }
}
