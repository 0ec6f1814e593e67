/*
 * Declares the binding for study_course_page_fragment: a FrameLayout container and the binding of
 * an included com_recycle_vu layout. It binds no variables of its own. The subclass links the
 * included binding so that invalidation, pending checks, lifecycle owner and execution pass
 * through to it. The inflate and bind overloads end in ViewDataBinding calls with
 * R.layout.study_course_page_fragment.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.w.core.databinding.ComRecycleVuBinding;
import com.w.starrcollege.R;

/**
 * Binding for study_course_page_fragment: the page-state container around the included
 * course list.
 */
public abstract class StudyCoursePageFragmentBinding extends ViewDataBinding {
  /**
   * Parent of the included list layout, exposed so callers can change the page around it.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Binding object of the include, not a view; its own getRoot gives the list layout's root.
   */
  @NonNull
  public final ComRecycleVuBinding recyclerView;

  /**
   * The included binding is already built by the subclass before it reaches here.
   */
  protected StudyCoursePageFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, ComRecycleVuBinding recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static StudyCoursePageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyCoursePageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the parent and attach flag unchanged to the library.
    return ViewDataBinding.<StudyCoursePageFragmentBinding>inflateInternal(inflater, R.layout.study_course_page_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StudyCoursePageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyCoursePageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is returned unattached.
    return ViewDataBinding.<StudyCoursePageFragmentBinding>inflateInternal(inflater, R.layout.study_course_page_fragment, null, false, component);
  }

  public static StudyCoursePageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyCoursePageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding returned for a view inflated from study_course_page_fragment.
    return (StudyCoursePageFragmentBinding)bind(component, view, R.layout.study_course_page_fragment);
  }
}
