/*
 * Abstract binding for the multiple-choice option layout. It holds the check box and the selection
 * view found in the layout, plus a click-listener variable whose setter each concrete subclass
 * supplies. The inflate and bind overloads build the binding for R.layout.mul_option_comp and use
 * the default binding component when none is given.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.w.starrcollege.R;

/**
 * Binding for mul_option_comp: a multiple-choice option and its selected mark.
 */
public abstract class MulOptionCompBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ckOption;

  @NonNull
  public final View vSelect;

  /**
   * Bindable, so a change can be announced with notifyPropertyChanged. getClick reads it, but only
   * the subclass setter writes it.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Both view fields are final and are set only here, from views the subclass found in the
   * inflated tree.
   */
  protected MulOptionCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ckOption, View vSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckOption = ckOption;
    this.vSelect = vSelect;
  }

  /**
   * Implementations must store the listener in mClick and schedule a rebind so the listener
   * reaches the views.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the last listener passed to setClick, or null if setClick has not been called.
    return mClick;
  }

  @NonNull
  public static MulOptionCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; otherwise the same as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MulOptionCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MulOptionCompBinding>inflateInternal(inflater, R.layout.mul_option_comp, root, attachToRoot, component);
  }

  @NonNull
  public static MulOptionCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MulOptionCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller places the returned root view itself.
    return ViewDataBinding.<MulOptionCompBinding>inflateInternal(inflater, R.layout.mul_option_comp, null, false, component);
  }

  public static MulOptionCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MulOptionCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from mul_option_comp.
    return (MulOptionCompBinding)bind(component, view, R.layout.mul_option_comp);
  }
}
