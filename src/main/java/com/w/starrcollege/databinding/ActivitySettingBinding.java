/*
 * Typed view holder for the activity_setting layout. The static inflate and bind methods create an
 * instance or attach one to an existing view through ViewDataBinding, using the default component
 * unless a caller passes one. ActivitySettingBindingImpl fills the final view fields from the
 * inflated tree. The click listener is the only variable: callers set it with setClick, and the
 * next rebind copies it onto the rows.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.w.starrcollege.R;

/**
 * Binding for activity_setting: the setting rows and the version text; every row takes the click listener.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView clearItem;

  @NonNull
  public final TextView exitItem;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView mdyPwdItem;

  @NonNull
  public final TextView privateItem;

  @NonNull
  public final TextView tvLogOff;

  @NonNull
  public final TextView tvVersion;

  @Bindable
  protected View.OnClickListener mClick;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clearItem, TextView exitItem, ImageView imgBack, TextView mdyPwdItem,
      TextView privateItem, TextView tvLogOff, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearItem = clearItem;
    this.exitItem = exitItem;
    this.imgBack = imgBack;
    this.mdyPwdItem = mdyPwdItem;
    this.privateItem = privateItem;
    this.tvLogOff = tvLogOff;
    this.tvVersion = tvVersion;
  }

  /**
   * The concrete binding stores the listener, marks it dirty and requests a rebind, so the views
   * receive it on the next bind pass rather than at once.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  /**
   * Returns whatever setClick last stored, which may be null even after the views were bound.
   */
  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_setting and returns the binding made for it. With
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the caller must add it to a
    // window or container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_setting. The cast holds only
    // when the view came from that layout.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
