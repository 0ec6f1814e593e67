package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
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
 * Abstract binding for the activity_course_detail_bak layout. Each final field holds one view from
 * that layout, except recyclerView, which is the binding of an included layout. A subclass
 * supplies setClick.
 */
public abstract class ActivityCourseDetailBakBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFullscreen;

  @NonNull
  public final ImageView imgPlayBig;

  @NonNull
  public final SeekBar pbStudy;

  @NonNull
  public final CheckBox playCk;

  @NonNull
  public final ConstraintLayout playContainer;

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

  /**
   * Click listener exposed as a bindable variable. It stays null until setClick stores one.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount is the number of child objects the subclass observes for changes. The view
   * fields are assigned once here and never change.
   */
  protected ActivityCourseDetailBakBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ImageView imgFullscreen, ImageView imgPlayBig, SeekBar pbStudy,
      CheckBox playCk, ConstraintLayout playContainer, Group playGroup, TextView playPbTime,
      TextureView playerView, ComRecycleVuBinding recyclerView, TabLayout tabLayout,
      TextView tvDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgFullscreen = imgFullscreen;
    this.imgPlayBig = imgPlayBig;
    this.pbStudy = pbStudy;
    this.playCk = playCk;
    this.playContainer = playContainer;
    this.playGroup = playGroup;
    this.playPbTime = playPbTime;
    this.playerView = playerView;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.tvDuration = tvDuration;
  }

  public abstract void setClick(@Nullable View.OnClickListener Click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityCourseDetailBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is intended to support cases where inflater is a custom LayoutInflater or to support unusual cases where the LayoutInflater setFactory method has been called before reaching the attach of DataBinding classes.
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)} 
   */
  @NonNull
  @Deprecated
  public static ActivityCourseDetailBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. A non-null root also
    // supplies its layout params.
    return ViewDataBinding.<ActivityCourseDetailBakBinding>inflateInternal(inflater, R.layout.activity_course_detail_bak, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseDetailBakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is intended to support cases where the Factory of inflater is a DataBindingComponent and inflater is a custom LayoutInflater.
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)} 
   */
  @NonNull
  @Deprecated
  public static ActivityCourseDetailBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root is left detached and gets no container layout
    // params.
    return ViewDataBinding.<ActivityCourseDetailBakBinding>inflateInternal(inflater, R.layout.activity_course_detail_bak, null, false, component);
  }

  @NonNull
  public static ActivityCourseDetailBakBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is intended to support cases where the Factory of inflater is a DataBindingComponent and inflater is a custom LayoutInflater.
   * @deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)} 
   */
  @Deprecated
  public static ActivityCourseDetailBakBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated activity_course_detail_bak layout, because the result
    // is cast to this type.
    return (ActivityCourseDetailBakBinding)bind(component, view, R.layout.activity_course_detail_bak);
  }
}
