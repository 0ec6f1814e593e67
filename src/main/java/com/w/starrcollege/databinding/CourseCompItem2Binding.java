/*
 * Holds the views of a course card, together with the bound CourseItemBean and click listener, and
 * offers static inflate and bind helpers for R.layout.course_comp_item2. The two setters are
 * abstract, so a concrete subclass decides how values reach the views; the getters just return the
 * stored fields.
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
 * Binding for course_comp_item2: the grid form of a course card, bound from a CourseItemBean.
 */
public abstract class CourseCompItem2Binding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView courseImg;

  @NonNull
  public final ImageView imgVisitTimes;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvVisitTimes;

  /**
   * Starts as null, as Java fields do, and getItemData reads it back unchanged.
   */
  @Bindable
  protected CourseItemBean mItemData;

  /**
   * Starts as null and getClick reads it back unchanged.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Parameter order fixes which view each field gets; the three TextViews compile in any order, so
   * a swap would show only at runtime.
   */
  protected CourseCompItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView courseImg, ImageView imgVisitTimes, TextView tvCourseName,
      TextView tvTeacher, TextView tvVisitTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseImg = courseImg;
    this.imgVisitTimes = imgVisitTimes;
    this.tvCourseName = tvCourseName;
    this.tvTeacher = tvTeacher;
    this.tvVisitTimes = tvVisitTimes;
  }

  /**
   * Abstract: this class stores nothing here itself, and a subclass implements the setter.
   */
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
  public static CourseCompItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseCompItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseCompItem2Binding>inflateInternal(inflater, R.layout.course_comp_item2, root, attachToRoot, component);
  }

  @NonNull
  public static CourseCompItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseCompItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no layout parameters come from one and nothing is attached.
    return ViewDataBinding.<CourseCompItem2Binding>inflateInternal(inflater, R.layout.course_comp_item2, null, false, component);
  }

  public static CourseCompItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseCompItem2Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a course_comp_item2 layout; the result is cast to this type.
    return (CourseCompItem2Binding)bind(component, view, R.layout.course_comp_item2);
  }
}
