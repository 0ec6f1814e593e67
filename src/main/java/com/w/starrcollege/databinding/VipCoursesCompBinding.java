/*
 * Gives typed access to the vip_courses_comp layout: a title TextView and the binding of an
 * included com_recycle_vu layout. That binding is held as a whole ComRecycleVuBinding rather than
 * as a plain view. Static factories inflate the layout or bind an existing view, and all are keyed
 * on R.layout.vip_courses_comp.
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

import com.w.core.databinding.ComRecycleVuBinding;
import com.w.starrcollege.R;

/**
 * Binding for vip_courses_comp: a title over the included VIP course grid.
 */
public abstract class VipCoursesCompBinding extends ViewDataBinding {
  /**
   * Child binding of the included layout. Its views are reached through its own fields, and its
   * pending bindings run inside this binding's pass.
   */
  @NonNull
  public final ComRecycleVuBinding recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * recyclerView comes before tvTitle. The subclass passes local field count 1 so that the child
   * binding can be observed as a field.
   */
  protected VipCoursesCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComRecycleVuBinding recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static VipCoursesCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipCoursesCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VipCoursesCompBinding>inflateInternal(inflater, R.layout.vip_courses_comp, root, attachToRoot, component);
  }

  @NonNull
  public static VipCoursesCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipCoursesCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view is detached.
    return ViewDataBinding.<VipCoursesCompBinding>inflateInternal(inflater, R.layout.vip_courses_comp, null, false, component);
  }

  public static VipCoursesCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipCoursesCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (VipCoursesCompBinding)bind(component, view, R.layout.vip_courses_comp);
  }
}
