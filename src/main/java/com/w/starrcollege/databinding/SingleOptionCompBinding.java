/*
 * Declares the binding for one selectable option in single_option_comp: a check box and a
 * selection image as public fields, plus a bindable click listener. The subclass applies the
 * listener to the root row, so any tap on the row reaches it. Every static inflate and bind
 * overload ends in ViewDataBinding calls with R.layout.single_option_comp.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.w.starrcollege.R;

/**
 * Binding for single_option_comp: one option with its selected mark; the whole row takes the click
 * listener.
 */
public abstract class SingleOptionCompBinding extends ViewDataBinding {
  /**
   * Public so callers can read or change its checked state directly; no binding expression writes
   * to it.
   */
  @NonNull
  public final CheckBox ckOption;

  /**
   * Also driven only by callers; the subclass binds nothing to it.
   */
  @NonNull
  public final ImageView vSelect;

  /**
   * Stored by the subclass's setter and applied to the root layout on the next rebind; null clears
   * the listener.
   */
  @Bindable
  protected OnClickListener mClick;

  /**
   * Receives the two id-mapped views already located by the subclass.
   */
  protected SingleOptionCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ckOption, ImageView vSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckOption = ckOption;
    this.vSelect = vSelect;
  }

  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static SingleOptionCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleOptionCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SingleOptionCompBinding>inflateInternal(inflater, R.layout.single_option_comp, root, attachToRoot, component);
  }

  @NonNull
  public static SingleOptionCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleOptionCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is returned unattached.
    return ViewDataBinding.<SingleOptionCompBinding>inflateInternal(inflater, R.layout.single_option_comp, null, false, component);
  }

  public static SingleOptionCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleOptionCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding returned for a view inflated from single_option_comp.
    return (SingleOptionCompBinding)bind(component, view, R.layout.single_option_comp);
  }
}
