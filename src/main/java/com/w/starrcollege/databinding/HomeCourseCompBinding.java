/*
 * Gives typed access to the tab bar, the more text view and the frame container of the
 * home_course_comp layout. The tab bar is a Material TabLayout. The inflate overloads pass the
 * layout id to ViewDataBinding.inflateInternal, and the bind overloads wrap a view already built
 * from it. Where no component is supplied, DataBindingUtil's default is used. The fields are
 * final, so callers fill tabs and container content through them directly.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.w.starrcollege.R;

/**
 * Binding for home_course_comp: course-type tabs, a more button and the page container.
 */
public abstract class HomeCourseCompBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvMore;

  /**
   * The views come in alphabetical order of field name (container, tabLayout, tvMore), already
   * cast by the subclass.
   */
  protected HomeCourseCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TabLayout tabLayout, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tabLayout = tabLayout;
    this.tvMore = tvMore;
  }

  /**
   * A non-null root supplies layout params, and the view is added to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static HomeCourseCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form: the component reaches inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static HomeCourseCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeCourseCompBinding>inflateInternal(inflater, R.layout.home_course_comp, root, attachToRoot, component);
  }

  /**
   * With no parent, the new root is detached and gets no container layout params.
   */
  @NonNull
  public static HomeCourseCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCourseCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeCourseCompBinding>inflateInternal(inflater, R.layout.home_course_comp, null, false, component);
  }

  /**
   * Wraps an existing view without inflating a new one.
   */
  public static HomeCourseCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects a view that was inflated from home_course_comp.
   */
  @Deprecated
  public static HomeCourseCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeCourseCompBinding)bind(component, view, R.layout.home_course_comp);
  }
}
