/*
 * Gives typed access to the views of the search_page_fragment layout and offers static factories
 * that inflate or attach it. The layout's only named child is an included ComRecycleVuBinding.
 * Overloads without a component pass DataBindingUtil's default component to their deprecated
 * twins. Those twins call ViewDataBinding.inflateInternal or bind with
 * R.layout.search_page_fragment. A concrete subclass fills the field through the protected
 * constructor.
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
 * Binding for search_page_fragment: the included list of one page of search results.
 */
public abstract class SearchPageFragmentBinding extends ViewDataBinding {
  /**
   * Holding the include's binding lets callers reach the list views and lets the subclass forward
   * rebinds and the lifecycle owner to it.
   */
  @NonNull
  public final ComRecycleVuBinding recyclerView;

  protected SearchPageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComRecycleVuBinding recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static SearchPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwarding with the default component keeps every inflate call on one path through
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchPageFragmentBinding>inflateInternal(inflater, R.layout.search_page_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is unattached and the
    // caller must add it to a container.
    return ViewDataBinding.<SearchPageFragmentBinding>inflateInternal(inflater, R.layout.search_page_fragment, null, false, component);
  }

  public static SearchPageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchPageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a search_page_fragment layout, because
    // ViewDataBinding.bind picks the binding class from that layout id.
    return (SearchPageFragmentBinding)bind(component, view, R.layout.search_page_fragment);
  }
}
