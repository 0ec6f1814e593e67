/*
 * Gives typed access to the ques_state_list_fragment layout. Its only exposed part is an included
 * com_recycle_vu binding, kept in recyclerView. Every inflate overload ends in inflateInternal
 * with that layout id, and every bind overload ends in the library's bind; each result is cast to
 * this type. The forms without a component use DataBindingUtil.getDefaultComponent().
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
 * Binding for ques_state_list_fragment: the question list, shown by the included com_recycle_vu.
 */
public abstract class QuesStateListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ComRecycleVuBinding recyclerView;

  protected QuesStateListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComRecycleVuBinding recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static QuesStateListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuesStateListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuesStateListFragmentBinding>inflateInternal(inflater, R.layout.ques_state_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static QuesStateListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuesStateListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root to a container
    // itself.
    return ViewDataBinding.<QuesStateListFragmentBinding>inflateInternal(inflater, R.layout.ques_state_list_fragment, null, false, component);
  }

  public static QuesStateListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuesStateListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from ques_state_list_fragment; the cast expects that
    // layout.
    return (QuesStateListFragmentBinding)bind(component, view, R.layout.ques_state_list_fragment);
  }
}
