/*
 * Declares the fields and the click property for the session list page. The list lives in an
 * included layout, which is exposed as its own ComRecycleVuBinding rather than as a plain view.
 * The inflate and bind factories resolve R.layout.activity_session_page through the library and
 * return the concrete subclass, which fills both fields in the constructor.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.w.core.databinding.ComRecycleVuBinding;
import com.w.starrcollege.R;

/**
 * Binding for activity_session_page: the back button, which receives the click listener, and the
 * included session list.
 */
public abstract class ActivitySessionPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  /**
   * This is a nested binding, not a view: the included layout's views and variables are reached
   * through it, and the subclass tracks it and runs its bindings along with its own.
   */
  @NonNull
  public final ComRecycleVuBinding recyclerView;

  /**
   * Written through the subclass's setClick, which also flags the change and queues a rebind.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected ActivitySessionPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ComRecycleVuBinding recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivitySessionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySessionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySessionPageBinding>inflateInternal(inflater, R.layout.activity_session_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySessionPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySessionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the XML's layout_ params on the root are not applied.
    return ViewDataBinding.<ActivitySessionPageBinding>inflateInternal(inflater, R.layout.activity_session_page, null, false, component);
  }

  public static ActivitySessionPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySessionPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout.
    return (ActivitySessionPageBinding)bind(component, view, R.layout.activity_session_page);
  }
}
