/*
 * Gives typed access to the recommend_comp_item layout and its two variables, the item data and
 * the click listener. Callers inflate or bind through the static methods, each of which reaches
 * the library's inflateInternal or bind with R.layout.recommend_comp_item. They then supply values
 * through setItemData and setClick. The getters return the last value set, or null until then.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.w.starrcollege.R;
import com.w.starrcollege.home.bean.RecommendItemBean;

/**
 * Binding for recommend_comp_item: one banner poster that takes the click listener.
 */
public abstract class RecommendCompItemBinding extends ViewDataBinding {
  @Bindable
  protected RecommendItemBean mItemData;

  @Bindable
  protected OnClickListener mClick;

  protected RecommendCompItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the value, marks it dirty and requests a pass that reloads the
   * image.
   */
  public abstract void setItemData(@Nullable RecommendItemBean itemData);

  @Nullable
  public RecommendItemBean getItemData() {
    return mItemData;
  }

  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static RecommendCompItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendCompItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecommendCompItemBinding>inflateInternal(inflater, R.layout.recommend_comp_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecommendCompItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendCompItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecommendCompItemBinding>inflateInternal(inflater, R.layout.recommend_comp_item, null, false, component);
  }

  public static RecommendCompItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecommendCompItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from recommend_comp_item for the cast to hold.
    return (RecommendCompItemBinding)bind(component, view, R.layout.recommend_comp_item);
  }
}
