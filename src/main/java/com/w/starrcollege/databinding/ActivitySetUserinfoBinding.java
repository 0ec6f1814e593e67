/*
 * Declares the field references and the bindable click property for the user-info edit layout,
 * along with the factories that produce it. inflate and bind go through the library with
 * R.layout.activity_set_userinfo and return the concrete subclass. That subclass fills the three
 * fields in the constructor and sets the click listener on imgBack and tvOk.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.w.starrcollege.R;

/**
 * Binding for activity_set_userinfo: the edit field of one user-info value, with back and save.
 */
public abstract class ActivitySetUserinfoBinding extends ViewDataBinding {
  /**
   * No bound expression touches this field; the subclass only looks it up by id.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvOk;

  /**
   * Backing value for getClick. setClick in the subclass writes it and also marks it dirty and
   * queues a rebind.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount sizes the library's table of observed fields, and the views are stored in the
   * order given.
   */
  protected ActivitySetUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, ImageView imgBack, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.imgBack = imgBack;
    this.tvOk = tvOk;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivitySetUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetUserinfoBinding>inflateInternal(inflater, R.layout.activity_set_userinfo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the XML's layout_ params on the root are not applied.
    return ViewDataBinding.<ActivitySetUserinfoBinding>inflateInternal(inflater, R.layout.activity_set_userinfo, null, false, component);
  }

  public static ActivitySetUserinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetUserinfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySetUserinfoBinding)bind(component, view, R.layout.activity_set_userinfo);
  }
}
