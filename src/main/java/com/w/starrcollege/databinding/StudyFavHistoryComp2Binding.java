/*
 * Inflates the study_fav_history_comp2 layout, or attaches to one already inflated, and wraps its
 * root in a binding with no views or variables of its own. The inflate overloads without a
 * component fill in the default binding component and delegate to the deprecated overloads. Those
 * pass the layout id to inflateInternal. bind does the same for an existing view.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.w.starrcollege.R;

/**
 * Binding for study_fav_history_comp2; only the mapper uses it, so it exposes the root alone.
 */
public abstract class StudyFavHistoryComp2Binding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields the subclass watches; the concrete subclass
   * passes zero.
   */
  protected StudyFavHistoryComp2Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static StudyFavHistoryComp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the new view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyFavHistoryComp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudyFavHistoryComp2Binding>inflateInternal(inflater, R.layout.study_fav_history_comp2, root, attachToRoot, component);
  }

  @NonNull
  public static StudyFavHistoryComp2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyFavHistoryComp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no layout parameters from a container until it is
    // added somewhere.
    return ViewDataBinding.<StudyFavHistoryComp2Binding>inflateInternal(inflater, R.layout.study_fav_history_comp2, null, false, component);
  }

  public static StudyFavHistoryComp2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyFavHistoryComp2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a study_fav_history_comp2 layout; the general lookup for that
    // layout id is cast to this type.
    return (StudyFavHistoryComp2Binding)bind(component, view, R.layout.study_fav_history_comp2);
  }
}
