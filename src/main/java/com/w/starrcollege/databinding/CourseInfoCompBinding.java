/*
 * Exposes the views of the course info layout, the bound CourseInfo and click listener, and static
 * inflate and bind helpers for R.layout.course_info_comp. The setters are abstract: the subclass
 * stores the value in mInfo or mClick and schedules a rebind, while the getters just return those
 * fields.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.w.starrcollege.R;
import com.w.starrcollege.course.bean.CourseInfo;

/**
 * Binding for course_info_comp: course title and speaker bound from the info, the action items and the description.
 */
public abstract class CourseInfoCompBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final LinearLayout itemFav;

  @NonNull
  public final LinearLayout itemLayout;

  /**
   * A TextView, unlike itemFav, which is a LinearLayout; both receive the same click listener in
   * the subclass.
   */
  @NonNull
  public final TextView itemMsg;

  @NonNull
  public final TextView itemShare;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * Starts as null, as Java fields do; the subclass treats a null info as a null title and a null
   * speaker.
   */
  @Bindable
  protected CourseInfo mInfo;

  /**
   * The subclass sets one listener on itemFav, itemMsg and itemShare; onClick receives whichever
   * view was clicked.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Parameter order fixes which view each field gets; the four TextViews and two LinearLayouts
   * compile in any order, so a swap would show only at runtime.
   */
  protected CourseInfoCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgFav, LinearLayout itemFav, LinearLayout itemLayout, TextView itemMsg,
      TextView itemShare, TextView tvTeacher, TextView tvTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFav = imgFav;
    this.itemFav = itemFav;
    this.itemLayout = itemLayout;
    this.itemMsg = itemMsg;
    this.itemShare = itemShare;
    this.tvTeacher = tvTeacher;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  /**
   * null is accepted; the subclass then sets null text on the title and speaker views.
   */
  public abstract void setInfo(@Nullable CourseInfo info);

  @Nullable
  public CourseInfo getInfo() {
    return mInfo;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static CourseInfoCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false: root lends layout parameters but does not receive the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseInfoCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseInfoCompBinding>inflateInternal(inflater, R.layout.course_info_comp, root, attachToRoot, component);
  }

  @NonNull
  public static CourseInfoCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseInfoCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseInfoCompBinding>inflateInternal(inflater, R.layout.course_info_comp, null, false, component);
  }

  public static CourseInfoCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseInfoCompBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a course_info_comp layout; the result is cast to this type.
    return (CourseInfoCompBinding)bind(component, view, R.layout.course_info_comp);
  }
}
