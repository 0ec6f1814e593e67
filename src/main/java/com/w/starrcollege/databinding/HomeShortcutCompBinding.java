/*
 * Declares the single handle of the home_shortcut_comp layout, recyclerView, which is the binding
 * of an included com_recycle_vu layout rather than a view. The inflate overloads route through
 * ViewDataBinding.inflateInternal with R.layout.home_shortcut_comp, and the bind overloads attach
 * to an already inflated view. In both cases the concrete subclass fills recyclerView through the
 * protected constructor.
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
 * Binding for home_shortcut_comp: the shortcut grid, shown by the included com_recycle_vu.
 */
public abstract class HomeShortcutCompBinding extends ViewDataBinding {
  /**
   * The list's views are reached through this nested binding, which the subclass keeps in step
   * with this one.
   */
  @NonNull
  public final ComRecycleVuBinding recyclerView;

  /**
   * The subclass passes 1 here, reserving local field 0 for observing recyclerView.
   */
  protected HomeShortcutCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComRecycleVuBinding recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static HomeShortcutCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. root only matters for layout params and, if attachToRoot is
    // true, as the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeShortcutCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeShortcutCompBinding>inflateInternal(inflater, R.layout.home_shortcut_comp, root, attachToRoot, component);
  }

  @NonNull
  public static HomeShortcutCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeShortcutCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root element's layout attributes have nothing to resolve
    // against.
    return ViewDataBinding.<HomeShortcutCompBinding>inflateInternal(inflater, R.layout.home_shortcut_comp, null, false, component);
  }

  public static HomeShortcutCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeShortcutCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a home_shortcut_comp layout.
    return (HomeShortcutCompBinding)bind(component, view, R.layout.home_shortcut_comp);
  }
}
