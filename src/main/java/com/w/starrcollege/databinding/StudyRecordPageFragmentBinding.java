/*
 * Gives typed access to the study_record_page_fragment layout, whose only exposed member is the
 * binding of its included recycler layout. The static inflate overloads create the view tree, and
 * the bind overloads wrap a tree that already exists. All of them resolve through ViewDataBinding
 * with R.layout.study_record_page_fragment. Those without a component argument supply
 * DataBindingUtil's default component.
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

public abstract class StudyRecordPageFragmentBinding extends ViewDataBinding {
  /**
   * This is the included com_recycle_vu binding rather than a view, so the list and its siblings
   * are reached through it.
   */
  @NonNull
  public final ComRecycleVuBinding recyclerView;

  protected StudyRecordPageFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComRecycleVuBinding recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * With attachToRoot false, the parent is used only for layout params and the caller adds the
   * root view.
   */
  @NonNull
  public static StudyRecordPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyRecordPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudyRecordPageFragmentBinding>inflateInternal(inflater, R.layout.study_record_page_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with neither parent nor attachment.
   */
  @NonNull
  public static StudyRecordPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyRecordPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StudyRecordPageFragmentBinding>inflateInternal(inflater, R.layout.study_record_page_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from study_record_page_fragment.
   */
  public static StudyRecordPageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyRecordPageFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from study_record_page_fragment.
    return (StudyRecordPageFragmentBinding)bind(component, view, R.layout.study_record_page_fragment);
  }
}
