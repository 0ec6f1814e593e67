/*
 * Typed handle on course_resource_comp, whose single exposed member is the included list binding.
 * The subclass supplies that binding already resolved, and the final field holds it for the
 * binding's lifetime. When no component is passed, the inflate and bind overloads use
 * DataBindingUtil's default one. They then give this layout's id to ViewDataBinding to build the
 * concrete class.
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
 * Binding for course_resource_comp: the included resource list.
 */
public abstract class CourseResourceCompBinding extends ViewDataBinding {
  /**
   * A binding for the included com_recycle_vu layout; the list widget lives inside it, not on this
   * class.
   */
  @NonNull
  public final ComRecycleVuBinding recyclerView;

  /**
   * The local field count sizes observed slots in ViewDataBinding; the subclass passes 1, used by
   * the include.
   */
  protected CourseResourceCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComRecycleVuBinding recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static CourseResourceCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseResourceCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseResourceCompBinding>inflateInternal(inflater, R.layout.course_resource_comp, root, attachToRoot, component);
  }

  @NonNull
  public static CourseResourceCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseResourceCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the returned root has no container params until the caller
    // adds it.
    return ViewDataBinding.<CourseResourceCompBinding>inflateInternal(inflater, R.layout.course_resource_comp, null, false, component);
  }

  public static CourseResourceCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseResourceCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The concrete type is chosen from course_resource_comp's id, which is what makes this cast
    // hold.
    return (CourseResourceCompBinding)bind(component, view, R.layout.course_resource_comp);
  }
}
