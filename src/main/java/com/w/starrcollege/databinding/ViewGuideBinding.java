/*
 * Exposes the eleven image views of the view_guide layout, of which the three step controls share
 * one bindable click listener. Static factories inflate view_guide or bind an existing view tree
 * to it. The listener lives in mClick; it is set only through the abstract setClick, which the
 * generated subclass implements, and getClick reads it back. The overloads without a component
 * fall back to DataBindingUtil's default component before reaching inflateInternal or bind.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.w.starrcollege.R;

/**
 * Binding for view_guide: the three guide steps; each step button takes the click listener.
 */
public abstract class ViewGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgGuideCourse;

  @NonNull
  public final ImageView imgGuideCourseText;

  @NonNull
  public final ImageView imgGuideJingang;

  @NonNull
  public final ImageView imgGuideJingangText;

  @NonNull
  public final ImageView imgGuideStudy;

  @NonNull
  public final ImageView imgGuideStudyText;

  @NonNull
  public final ImageView imgGuideUser;

  @NonNull
  public final ImageView imgGuideUserText;

  @NonNull
  public final ImageView step1st;

  @NonNull
  public final ImageView step2nd;

  @NonNull
  public final ImageView stepOver;

  /**
   * One listener serves all three step views, so the handler must tell them apart, for example by
   * the id of the clicked view.
   */
  @Bindable
  protected OnClickListener mClick;

  /**
   * All eleven parameters are ImageView, so only their order ties each field to its view. A
   * swapped pair compiles and binds the wrong image to a field.
   */
  protected ViewGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgGuideCourse, ImageView imgGuideCourseText, ImageView imgGuideJingang,
      ImageView imgGuideJingangText, ImageView imgGuideStudy, ImageView imgGuideStudyText,
      ImageView imgGuideUser, ImageView imgGuideUserText, ImageView step1st, ImageView step2nd,
      ImageView stepOver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGuideCourse = imgGuideCourse;
    this.imgGuideCourseText = imgGuideCourseText;
    this.imgGuideJingang = imgGuideJingang;
    this.imgGuideJingangText = imgGuideJingangText;
    this.imgGuideStudy = imgGuideStudy;
    this.imgGuideStudyText = imgGuideStudyText;
    this.imgGuideUser = imgGuideUser;
    this.imgGuideUserText = imgGuideUserText;
    this.step1st = step1st;
    this.step2nd = step2nd;
    this.stepOver = stepOver;
  }

  /**
   * The subclass stores the listener and schedules a rebind that attaches it to step1st, step2nd
   * and stepOver.
   */
  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ViewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.view_guide is the layout key that every factory in this class passes on.
    return ViewDataBinding.<ViewGuideBinding>inflateInternal(inflater, R.layout.view_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewGuideBinding>inflateInternal(inflater, R.layout.view_guide, null, false, component);
  }

  public static ViewGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_guide.
    return (ViewGuideBinding)bind(component, view, R.layout.view_guide);
  }
}
