/*
 * Gives typed access to the hot_word_search_fragment layout, whose only field is the binding of
 * its included list. The static inflate and bind methods produce or attach that binding. The
 * constructor stores the included binding it is given; the implementing subclass finds it.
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
 * Binding for hot_word_search_fragment: the hot-word list, shown by the included com_recycle_vu.
 */
public abstract class HotWordSearchFragmentBinding extends ViewDataBinding {
  /**
   * The only view reference this class exposes. List views are reached through this nested
   * binding.
   */
  @NonNull
  public final ComRecycleVuBinding recyclerView;

  protected HotWordSearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComRecycleVuBinding recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static HotWordSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the view is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotWordSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which implementation class is created and returned.
    return ViewDataBinding.<HotWordSearchFragmentBinding>inflateInternal(inflater, R.layout.hot_word_search_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HotWordSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotWordSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the fragment's root comes back detached.
    return ViewDataBinding.<HotWordSearchFragmentBinding>inflateInternal(inflater, R.layout.hot_word_search_fragment, null, false, component);
  }

  public static HotWordSearchFragmentBinding bind(@NonNull View view) {
    // The view must be the root of a hot_word_search_fragment inflation, because the result is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotWordSearchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (HotWordSearchFragmentBinding)bind(component, view, R.layout.hot_word_search_fragment);
  }
}
