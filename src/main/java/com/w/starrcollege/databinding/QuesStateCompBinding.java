/*
 * Gives typed access to the ques_state_comp layout. Every inflate and bind overload reaches the
 * library's inflateInternal or bind with R.layout.ques_state_comp and casts the result to this
 * type. Callers then pass a listener through setClick. Overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent().
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.w.starrcollege.R;

/**
 * Binding for ques_state_comp. It has no fields, only the click variable.
 */
public abstract class QuesStateCompBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mClick;

  protected QuesStateCompBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left to the implementation, which decides whether a new listener reaches any view.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static QuesStateCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuesStateCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuesStateCompBinding>inflateInternal(inflater, R.layout.ques_state_comp, root, attachToRoot, component);
  }

  @NonNull
  public static QuesStateCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuesStateCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root comes back unattached and layout
    // attributes that need a parent are not applied.
    return ViewDataBinding.<QuesStateCompBinding>inflateInternal(inflater, R.layout.ques_state_comp, null, false, component);
  }

  public static QuesStateCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuesStateCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a ques_state_comp layout, because the cast relies on the
    // binding the library returns for it.
    return (QuesStateCompBinding)bind(component, view, R.layout.ques_state_comp);
  }
}
