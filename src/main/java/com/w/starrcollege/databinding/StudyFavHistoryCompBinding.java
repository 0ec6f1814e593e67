/*
 * Inflates the study_fav_history_comp layout, or attaches to one already inflated, and exposes two
 * final fields set once in the constructor. They are the tab strip and the frame for the favourite
 * and history pages. The overloads without a component take the default binding component and
 * forward to the deprecated ones. Those pass the layout id to inflateInternal or bind, and the
 * concrete subclass supplies the views.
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

import com.google.android.material.tabs.TabLayout;
import com.w.starrcollege.R;

/**
 * Binding for study_fav_history_comp: favourite/history tabs over the page container.
 */
public abstract class StudyFavHistoryCompBinding extends ViewDataBinding {
  /**
   * Looked up by the fav_his_container id; the binding only holds the reference and never changes
   * its content.
   */
  @NonNull
  public final FrameLayout favHisContainer;

  /**
   * Looked up by the tabLayout id; no tabs or listeners are added by the binding.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Both views arrive already cast from the mapped-view array, in the order the subclass passes
   * them.
   */
  protected StudyFavHistoryCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout favHisContainer, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favHisContainer = favHisContainer;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static StudyFavHistoryCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyFavHistoryCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the container only lends layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<StudyFavHistoryCompBinding>inflateInternal(inflater, R.layout.study_fav_history_comp, root, attachToRoot, component);
  }

  @NonNull
  public static StudyFavHistoryCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyFavHistoryCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no container layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<StudyFavHistoryCompBinding>inflateInternal(inflater, R.layout.study_fav_history_comp, null, false, component);
  }

  public static StudyFavHistoryCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyFavHistoryCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, which must be the root of a study_fav_history_comp layout.
    return (StudyFavHistoryCompBinding)bind(component, view, R.layout.study_fav_history_comp);
  }
}
