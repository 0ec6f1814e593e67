/*
 * Gives typed access to the study_login_item_vu layout: a share image, a BL-styled login text, a
 * title and a notice text, plus a bindable click listener. setClick is left to the concrete
 * subclass, which stores the listener in mClick and schedules a rebind. getClick only reads that
 * field back. The static inflate and bind overloads all route to ViewDataBinding with
 * R.layout.study_login_item_vu. Where no component is passed, they use DataBindingUtil's default
 * one.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.w.starrcollege.R;

public abstract class StudyLoginItemVuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final BLTextView tvLogin;

  @NonNull
  public final TextView tvLoginNotice;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected OnClickListener mClick;

  protected StudyLoginItemVuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgShare, BLTextView tvLogin, TextView tvLoginNotice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgShare = imgShare;
    this.tvLogin = tvLogin;
    this.tvLoginNotice = tvLoginNotice;
    this.tvTitle = tvTitle;
  }

  /**
   * An implementation must record the listener and mark the binding dirty so that the listener
   * reaches the views on the next binding pass.
   */
  public abstract void setClick(@Nullable OnClickListener click);

  /**
   * Returns the listener last passed to setClick, or null if none has been set.
   */
  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static StudyLoginItemVuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyLoginItemVuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes an explicit binding component instead of the default one; this overload is marked
    // deprecated.
    return ViewDataBinding.<StudyLoginItemVuBinding>inflateInternal(inflater, R.layout.study_login_item_vu, root, attachToRoot, component);
  }

  @NonNull
  public static StudyLoginItemVuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyLoginItemVuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, using the given component.
    return ViewDataBinding.<StudyLoginItemVuBinding>inflateInternal(inflater, R.layout.study_login_item_vu, null, false, component);
  }

  public static StudyLoginItemVuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyLoginItemVuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from study_login_item_vu.
    return (StudyLoginItemVuBinding)bind(component, view, R.layout.study_login_item_vu);
  }
}
