/*
 * Declares the typed view handles for the home_fragment layout and the static entry points that
 * produce them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.home_fragment, and the bind overloads attach to a view that was already inflated. In
 * both cases the concrete subclass receives the located views through the protected constructor
 * and stores them in the final fields. recyclerView is the binding of the included com_recycle_vu
 * layout, not a plain view, so the list's own views are reached through it.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.w.core.databinding.ComRecycleVuBinding;
import com.w.starrcollege.R;

/**
 * Binding for home_fragment: the avatar, the search bar and the home list.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imgUser;

  /**
   * Nested binding of the included layout. The subclass registers it as a contained binding, so
   * its binding passes and lifecycle owner follow this one.
   */
  @NonNull
  public final ComRecycleVuBinding recyclerView;

  @NonNull
  public final TextView tvSearch;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The subclass passes
   * 1, the slot used to observe recyclerView.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imgUser, ComRecycleVuBinding recyclerView, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUser = imgUser;
    this.recyclerView = recyclerView;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. root only supplies layout params and, when
    // attachToRoot is true, becomes the parent the view is added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the layout attributes on home_fragment's root
    // element have no parent to resolve against.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated home_fragment, since bind looks up the
    // binding class from the layout id.
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
