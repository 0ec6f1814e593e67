/*
 * Abstract binding for the order fragment layout. It exposes the binding of the included list
 * layout as recyclerView. The inflate and bind overloads target R.layout.order_fragment and use
 * the default binding component when none is passed.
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
 * Binding for order_fragment: the order list, shown by the included com_recycle_vu.
 */
public abstract class OrderFragmentBinding extends ViewDataBinding {
  /**
   * Holds a child binding rather than a view; its views are reached through it, and the concrete
   * subclass forwards its binding passes to it.
   */
  @NonNull
  public final ComRecycleVuBinding recyclerView;

  protected OrderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComRecycleVuBinding recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here from the child binding the subclass built; final afterwards.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderFragmentBinding>inflateInternal(inflater, R.layout.order_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must attach the returned root view to a parent itself.
    return ViewDataBinding.<OrderFragmentBinding>inflateInternal(inflater, R.layout.order_fragment, null, false, component);
  }

  public static OrderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from order_fragment.
    return (OrderFragmentBinding)bind(component, view, R.layout.order_fragment);
  }
}
