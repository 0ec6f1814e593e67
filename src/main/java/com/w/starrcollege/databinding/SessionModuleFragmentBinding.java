/*
 * Gives typed access to the views of the session_module_fragment layout and offers static
 * factories that inflate or attach it. The layout has one included ComRecycleVuBinding. Overloads
 * without a component pass DataBindingUtil's default component to their deprecated twins. Those
 * twins call ViewDataBinding.inflateInternal or bind with R.layout.session_module_fragment. A
 * concrete subclass sets the field through the protected constructor.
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
 * Binding for session_module_fragment: the included list of the items of one session module.
 */
public abstract class SessionModuleFragmentBinding extends ViewDataBinding {
  /**
   * The subclass forwards rebinds, invalidation and the lifecycle owner to this included binding,
   * so callers can use its views directly.
   */
  @NonNull
  public final ComRecycleVuBinding recyclerView;

  protected SessionModuleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComRecycleVuBinding recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static SessionModuleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwarding with the default component keeps every inflate call on one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionModuleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SessionModuleFragmentBinding>inflateInternal(inflater, R.layout.session_module_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SessionModuleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionModuleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned unattached, so the caller must add it to a container itself.
    return ViewDataBinding.<SessionModuleFragmentBinding>inflateInternal(inflater, R.layout.session_module_fragment, null, false, component);
  }

  public static SessionModuleFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SessionModuleFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a session_module_fragment layout.
    return (SessionModuleFragmentBinding)bind(component, view, R.layout.session_module_fragment);
  }
}
