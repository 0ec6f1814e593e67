/*
 * Declares the course_type_item binding: final fields for the course image, the name text and the
 * VIP flag image, plus two bindable variables, an item bean and a click listener. Subclasses
 * implement the setters. The getters hand back the last value set, or null before any set. Static
 * factories inflate course_type_item or bind a view already inflated from it, supplying
 * DataBindingUtil's default component when the caller passes none.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.w.starrcollege.R;
import com.w.starrcollege.home.bean.CourseItemBean;

/**
 * Binding for course_type_item: one course row bound from a CourseItemBean, with the VIP flag.
 */
public abstract class CourseTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView courseImg;

  @NonNull
  public final TextView tvCourseName;

  /**
   * This is only a view handle: no bindable variable in this class is tied to it.
   */
  @NonNull
  public final ImageView vipFlag;

  /**
   * Written by the subclass setter and read when the binding pass runs.
   */
  @Bindable
  protected CourseItemBean mItemData;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Each view field is assigned once from what the subclass looked up.
   */
  protected CourseTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView courseImg, TextView tvCourseName, ImageView vipFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseImg = courseImg;
    this.tvCourseName = tvCourseName;
    this.vipFlag = vipFlag;
  }

  public abstract void setItemData(@Nullable CourseItemBean itemData);

  @Nullable
  public CourseItemBean getItemData() {
    return mItemData;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static CourseTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root joins root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<CourseTypeItemBinding>inflateInternal(inflater, R.layout.course_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static CourseTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseTypeItemBinding>inflateInternal(inflater, R.layout.course_type_item, null, false, component);
  }

  public static CourseTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a course_type_item inflation, and the result is cast to this type.
    return (CourseTypeItemBinding)bind(component, view, R.layout.course_type_item);
  }
}
