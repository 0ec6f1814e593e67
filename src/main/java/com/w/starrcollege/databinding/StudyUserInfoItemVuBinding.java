/*
 * Inflates the study_user_info_item_vu layout, or attaches to one already inflated, and exposes
 * the avatar image and the user-name text. It adds two bindable variables: a Summary whose figures
 * fill the text rows and a click listener for the avatar. The concrete subclass implements the
 * abstract setters by storing the value, marking it dirty and scheduling a rebind, and the getters
 * return the last stored value. The component-free inflate and bind overloads take the default
 * binding component and forward with the layout id.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.w.starrcollege.R;
import com.w.starrcollege.study.bean.Summary;

/**
 * Binding for study_user_info_item_vu: avatar and name, and the study summary
 * (weekly and total hours, courses).
 */
public abstract class StudyUserInfoItemVuBinding extends ViewDataBinding {
  /**
   * Avatar view; the click variable is set on it during a rebind.
   */
  @NonNull
  public final ShapeableImageView imgUser;

  /**
   * Found by the tv_username id; the binding never writes its text.
   */
  @NonNull
  public final TextView tvUsername;

  /**
   * Last Summary passed to setData; null clears the three summary texts on the next rebind.
   */
  @Bindable
  protected Summary mData;

  /**
   * Last listener passed to setClick; null removes the avatar listener on the next rebind.
   */
  @Bindable
  protected OnClickListener mClick;

  protected StudyUserInfoItemVuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imgUser, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUser = imgUser;
    this.tvUsername = tvUsername;
  }

  /**
   * The new value reaches the views on the next scheduled rebind, or at once if
   * executePendingBindings is called.
   */
  public abstract void setData(@Nullable Summary data);

  @Nullable
  public Summary getData() {
    return mData;
  }

  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static StudyUserInfoItemVuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyUserInfoItemVuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudyUserInfoItemVuBinding>inflateInternal(inflater, R.layout.study_user_info_item_vu, root, attachToRoot, component);
  }

  @NonNull
  public static StudyUserInfoItemVuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyUserInfoItemVuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, as when the view is added to a container later.
    return ViewDataBinding.<StudyUserInfoItemVuBinding>inflateInternal(inflater, R.layout.study_user_info_item_vu, null, false, component);
  }

  public static StudyUserInfoItemVuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyUserInfoItemVuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a study_user_info_item_vu layout.
    return (StudyUserInfoItemVuBinding)bind(component, view, R.layout.study_user_info_item_vu);
  }
}
