/*
 * Declares the binding for one shortcut item in short_cut_comp_item, with two bindable inputs, the
 * item data and a click listener, and no public view fields. The subclass implements the abstract
 * setters: each stores the value, marks it dirty and schedules a rebind. The getters here return
 * whatever was last stored. The static inflate and bind overloads all end in ViewDataBinding calls
 * with R.layout.short_cut_comp_item.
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
import com.w.starrcollege.home.bean.ShortCutBean;

/**
 * Binding for short_cut_comp_item: one shortcut (icon and name) that takes the click listener.
 */
public abstract class ShortCutCompItemBinding extends ViewDataBinding {
  /**
   * Read by the subclass when bindings execute; a null item causes null icon and name values to be
   * passed to the views.
   */
  @Bindable
  protected ShortCutBean mItemData;

  /**
   * The subclass applies it to the item's root layout, so the whole item is the click target; null
   * clears any earlier listener.
   */
  @Bindable
  protected OnClickListener mClick;

  /**
   * Takes no view arguments because the subclass keeps all of its views private.
   */
  protected ShortCutCompItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemData(@Nullable ShortCutBean itemData);

  @Nullable
  public ShortCutBean getItemData() {
    return mItemData;
  }

  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ShortCutCompItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShortCutCompItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShortCutCompItemBinding>inflateInternal(inflater, R.layout.short_cut_comp_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShortCutCompItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShortCutCompItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is unattached.
    return ViewDataBinding.<ShortCutCompItemBinding>inflateInternal(inflater, R.layout.short_cut_comp_item, null, false, component);
  }

  public static ShortCutCompItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShortCutCompItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding returned for a view inflated from short_cut_comp_item.
    return (ShortCutCompItemBinding)bind(component, view, R.layout.short_cut_comp_item);
  }
}
