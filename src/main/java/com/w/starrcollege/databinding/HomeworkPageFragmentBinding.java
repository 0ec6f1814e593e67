/*
 * Gives typed access to the homework page layout: a FrameLayout container and the binding of an
 * included com_recycle_vu list. Static factories either inflate homework_page_fragment or attach
 * to a view already inflated from it. The constructor only stores the views it receives; the
 * implementing subclass finds them and sets the watched field count.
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
 * Binding for homework_page_fragment: the homework list and the page-state container.
 */
public abstract class HomeworkPageFragmentBinding extends ViewDataBinding {
  /**
   * The FrameLayout with the container id. This class only holds it and binds nothing to it.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * The binding of the included list layout. The list's views are reached through it rather than
   * through fields here.
   */
  @NonNull
  public final ComRecycleVuBinding recyclerView;

  protected HomeworkPageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ComRecycleVuBinding recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
  }

  /**
   * Uses the default data binding component. With attachToRoot false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static HomeworkPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeworkPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is resolved through the layout id, so the object returned is the implementation
    // class that matches homework_page_fragment.
    return ViewDataBinding.<HomeworkPageFragmentBinding>inflateInternal(inflater, R.layout.homework_page_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeworkPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeworkPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the result is detached and gets no parent layout parameters.
    return ViewDataBinding.<HomeworkPageFragmentBinding>inflateInternal(inflater, R.layout.homework_page_fragment, null, false, component);
  }

  public static HomeworkPageFragmentBinding bind(@NonNull View view) {
    // The view must come from homework_page_fragment, because the result is cast to this binding
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeworkPageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeworkPageFragmentBinding)bind(component, view, R.layout.homework_page_fragment);
  }
}
