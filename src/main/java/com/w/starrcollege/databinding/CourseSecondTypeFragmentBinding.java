/*
 * Exposes the tab strip and the ViewPager2 of the course_second_type_fragment layout as final
 * fields. Static factories either inflate that layout or attach to a view already inflated from
 * it. Forms that take no component pass DataBindingUtil's default component to their overload. The
 * overloads that take a component call ViewDataBinding's inflateInternal or bind with this
 * layout's resource id.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.w.starrcollege.R;

/**
 * Binding for course_second_type_fragment: second-level type tabs over a pager.
 */
public abstract class CourseSecondTypeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Subclasses pass in the views they looked up. _localFieldCount is the number of observable
   * fields the subclass watches.
   */
  protected CourseSecondTypeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static CourseSecondTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseSecondTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseSecondTypeFragmentBinding>inflateInternal(inflater, R.layout.course_second_type_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CourseSecondTypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseSecondTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<CourseSecondTypeFragmentBinding>inflateInternal(inflater, R.layout.course_second_type_fragment, null, false, component);
  }

  public static CourseSecondTypeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseSecondTypeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a course_second_type_fragment inflation, and the result is cast
    // to this type.
    return (CourseSecondTypeFragmentBinding)bind(component, view, R.layout.course_second_type_fragment);
  }
}
