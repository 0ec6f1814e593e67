/*
 * Inflates the study_fragment2 layout, or attaches to one already inflated, and exposes its two
 * included layouts as nested bindings. They are the study summary header and the shared list
 * layout. The overloads without a component take the default binding component and forward to the
 * deprecated ones. Those pass the layout id to inflateInternal or bind, and the concrete subclass
 * creates the nested bindings and keeps them rebinding with this one.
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
import com.w.starrcollege.databinding.StudyUserInfoItemVuBinding;

/**
 * Binding for study_fragment2: the included study summary header over the included list.
 */
public abstract class StudyFragment2Binding extends ViewDataBinding {
  /**
   * Binding of the included com_recycle_vu layout from the core module; reach the list through its
   * own fields.
   */
  @NonNull
  public final ComRecycleVuBinding recyclerView;

  /**
   * Binding of the included study_user_info_item_vu layout; setting its data and click fills and
   * wires the header.
   */
  @NonNull
  public final StudyUserInfoItemVuBinding studyTimes;

  /**
   * The subclass passes 2 local fields, one per included binding.
   */
  protected StudyFragment2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ComRecycleVuBinding recyclerView, StudyUserInfoItemVuBinding studyTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.studyTimes = studyTimes;
  }

  @NonNull
  public static StudyFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudyFragment2Binding>inflateInternal(inflater, R.layout.study_fragment2, root, attachToRoot, component);
  }

  @NonNull
  public static StudyFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root has no container layout parameters until it is added.
    return ViewDataBinding.<StudyFragment2Binding>inflateInternal(inflater, R.layout.study_fragment2, null, false, component);
  }

  public static StudyFragment2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyFragment2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a study_fragment2 layout.
    return (StudyFragment2Binding)bind(component, view, R.layout.study_fragment2);
  }
}
