/*
 * Typed handle on course_page_fragment that exposes only the included list binding. The subclass
 * hands that binding in at construction and the final field keeps it for the binding's lifetime.
 * Overloads without a component argument use DataBindingUtil's default, then pass this layout's id
 * to ViewDataBinding, which chooses the concrete binding.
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
 * Binding for course_page_fragment: the included course list.
 */
public abstract class CoursePageFragmentBinding extends ViewDataBinding {
  /**
   * The included com_recycle_vu binding; the list views inside it are reached through its fields.
   */
  @NonNull
  public final ComRecycleVuBinding recyclerView;

  /**
   * _localFieldCount reserves observed slots in the base class; the subclass asks for 1, for the
   * included binding.
   */
  protected CoursePageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComRecycleVuBinding recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static CoursePageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoursePageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CoursePageFragmentBinding>inflateInternal(inflater, R.layout.course_page_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CoursePageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoursePageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so no container layout params apply and the caller must
    // attach the root.
    return ViewDataBinding.<CoursePageFragmentBinding>inflateInternal(inflater, R.layout.course_page_fragment, null, false, component);
  }

  public static CoursePageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoursePageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding type comes from course_page_fragment's id, and this cast relies on that.
    return (CoursePageFragmentBinding)bind(component, view, R.layout.course_page_fragment);
  }
}
