package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.w.core.databinding.ComRecycleVuBinding;
import com.w.starrcollege.R;

/**
 * Abstract binding for the activity_course_detail layout. It adds loadingPbar, playCtrlBg and the
 * included viewAfk binding to the fields of the player screen. The concrete subclass implements
 * setClick.
 */
public abstract class ActivityCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFullscreen;

  @NonNull
  public final ImageView imgPlayBig;

  @NonNull
  public final ProgressBar loadingPbar;

  @NonNull
  public final SeekBar pbStudy;

  @NonNull
  public final CheckBox playCk;

  @NonNull
  public final ConstraintLayout playContainer;

  @NonNull
  public final ImageView playCtrlBg;

  @NonNull
  public final Group playGroup;

  @NonNull
  public final TextView playPbTime;

  @NonNull
  public final TextureView playerView;

  @NonNull
  public final ComRecycleVuBinding recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final ViewAfkBinding viewAfk;

  /**
   * Bindable listener read through getClick. It is null until setClick runs.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Each view reference is stored once and never reassigned. recyclerView and viewAfk are bindings
   * of included layouts, not plain views.
   */
  protected ActivityCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ImageView imgFullscreen, ImageView imgPlayBig, ProgressBar loadingPbar,
      SeekBar pbStudy, CheckBox playCk, ConstraintLayout playContainer, ImageView playCtrlBg,
      Group playGroup, TextView playPbTime, TextureView playerView, ComRecycleVuBinding recyclerView,
      TabLayout tabLayout, TextView tvDuration, ViewAfkBinding viewAfk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgFullscreen = imgFullscreen;
    this.imgPlayBig = imgPlayBig;
    this.loadingPbar = loadingPbar;
    this.pbStudy = pbStudy;
    this.playCk = playCk;
    this.playContainer = playContainer;
    this.playCtrlBg = playCtrlBg;
    this.playGroup = playGroup;
    this.playPbTime = playPbTime;
    this.playerView = playerView;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.tvDuration = tvDuration;
    this.viewAfk = viewAfk;
  }

  public abstract void setClick(@Nullable View.OnClickListener Click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component that DataBindingUtil returns, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is intended to support cases where inflater is a custom LayoutInflater or to support unusual cases where the LayoutInflater setFactory method has been called before reaching the attach of DataBinding classes.
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)} 
   */
  @NonNull
  @Deprecated
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, provides the layout params. The inflated view is added to root only if
    // attachToRoot is true.
    return ViewDataBinding.<ActivityCourseDetailBinding>inflateInternal(inflater, R.layout.activity_course_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is intended to support cases where the Factory of inflater is a DataBindingComponent and inflater is a custom LayoutInflater.
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)} 
   */
  @NonNull
  @Deprecated
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and has no container layout params.
    return ViewDataBinding.<ActivityCourseDetailBinding>inflateInternal(inflater, R.layout.activity_course_detail, null, false, component);
  }

  @NonNull
  public static ActivityCourseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is intended to support cases where the Factory of inflater is a DataBindingComponent and inflater is a custom LayoutInflater.
   * @deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)} 
   */
  @Deprecated
  public static ActivityCourseDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to be the root of an inflated activity_course_detail layout.
    return (ActivityCourseDetailBinding)bind(component, view, R.layout.activity_course_detail);
  }
}
