/*
 * Exposes the views of one chapter row and the click listener bound to it, and offers static
 * inflate and bind helpers for R.layout.course_chaper_comp. getClick just returns mClick, so it
 * sees a listener only after a subclass's setClick has stored one there.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.w.starrcollege.R;

/**
 * Binding for course_chaper_comp: one chapter row with its index, title and study progress.
 */
public abstract class CourseChaperCompBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbStudy;

  /**
   * Typed as a plain View, so only View methods are available through this field.
   */
  @NonNull
  public final View tvContent;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvExamTag;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvPbLabel;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Subclasses pass each view in this parameter order; swapping two arguments of the same type
   * would still compile but would wire the wrong view.
   */
  protected CourseChaperCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbStudy, View tvContent, TextView tvDuration, TextView tvExamTag,
      TextView tvIndex, TextView tvPbLabel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbStudy = pbStudy;
    this.tvContent = tvContent;
    this.tvDuration = tvDuration;
    this.tvExamTag = tvExamTag;
    this.tvIndex = tvIndex;
    this.tvPbLabel = tvPbLabel;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the listener and requests a rebind; null is allowed.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static CourseChaperCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means root lends layout parameters but does not receive the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseChaperCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseChaperCompBinding>inflateInternal(inflater, R.layout.course_chaper_comp, root, attachToRoot, component);
  }

  @NonNull
  public static CourseChaperCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseChaperCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseChaperCompBinding>inflateInternal(inflater, R.layout.course_chaper_comp, null, false, component);
  }

  public static CourseChaperCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseChaperCompBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a course_chaper_comp layout; the result is cast to this type.
    return (CourseChaperCompBinding)bind(component, view, R.layout.course_chaper_comp);
  }
}
