/*
 * Gives typed access to the recommend_comp layout and its banner view. Every inflate and bind
 * overload resolves through the library's inflateInternal or bind with R.layout.recommend_comp and
 * casts the result to this type. DataBindingUtil.getDefaultComponent() is used when no component
 * is passed.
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
import com.youth.banner.Banner;

/**
 * Binding for recommend_comp: the recommendation banner.
 */
public abstract class RecommendCompBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  protected RecommendCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static RecommendCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to the given parent; with false the parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecommendCompBinding>inflateInternal(inflater, R.layout.recommend_comp, root, attachToRoot, component);
  }

  @NonNull
  public static RecommendCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller places the returned root itself.
    return ViewDataBinding.<RecommendCompBinding>inflateInternal(inflater, R.layout.recommend_comp, null, false, component);
  }

  public static RecommendCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecommendCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecommendCompBinding)bind(component, view, R.layout.recommend_comp);
  }
}
