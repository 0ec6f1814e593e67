/*
 * Typed handle on course_resource_item_comp, exposing an image view and two TextViews plus a click
 * listener held as a bindable variable. The views arrive from the subclass constructor and are
 * kept in final fields. The listener lives in mClick: getClick reads it, while setting it is left
 * abstract to the concrete binding. The static inflate and bind overloads default the component
 * and resolve this layout's id like the other bindings.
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
 * Binding for course_resource_item_comp: one resource row; the whole row takes the click listener.
 */
public abstract class CourseResourceItemCompBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgResType;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bindable layout variable; it stays null until a concrete setClick stores a listener, and
   * getClick returns it as it is.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Subclasses must pass the three resolved views in the order imgResType, tvSize, tvTitle, or the
   * fields get mismatched views.
   */
  protected CourseResourceItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgResType, TextView tvSize, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgResType = imgResType;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  /**
   * Each concrete binding implements this; getClick sees a value only after that implementation
   * has stored it in mClick.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static CourseResourceItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseResourceItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseResourceItemCompBinding>inflateInternal(inflater, R.layout.course_resource_item_comp, root, attachToRoot, component);
  }

  @NonNull
  public static CourseResourceItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseResourceItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached with no parent, so the caller must add the row to its list container.
    return ViewDataBinding.<CourseResourceItemCompBinding>inflateInternal(inflater, R.layout.course_resource_item_comp, null, false, component);
  }

  public static CourseResourceItemCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseResourceItemCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because course_resource_item_comp's id selects this binding type.
    return (CourseResourceItemCompBinding)bind(component, view, R.layout.course_resource_item_comp);
  }
}
