/*
 * Declares the homework screen's views, including a nested binding for the included info layout,
 * and the listener slot the implementation applies. The inflate and bind overloads resolve to
 * inflateInternal or bind with activity_homework, and those without a component use
 * DataBindingUtil's default. The implementation passes 1 as the local field count because it
 * observes the nested binding.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.w.starrcollege.R;

/**
 * Binding for activity_homework: the included homework info, the work tabs with their pager and the
 * clock-in button. The click listener goes to imgBack and tvClock.
 */
public abstract class ActivityHomeworkBinding extends ViewDataBinding {
  /**
   * Binding of the included homework_info_layout, created while the parent layout is mapped. Its
   * own views are reached through it, and the parent runs its binding passes.
   */
  @NonNull
  public final HomeworkInfoLayoutBinding homeworkInfoLayout;

  @NonNull
  public final ImageView imgBack;

  /**
   * Holds the included info layout; the implementation maps the include as a child of this view.
   */
  @NonNull
  public final LinearLayout stateContainer;

  /**
   * The tabs and the pager are found by id and carry no expressions.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvClock;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected View.OnClickListener mClick;

  protected ActivityHomeworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeworkInfoLayoutBinding homeworkInfoLayout, ImageView imgBack, LinearLayout stateContainer,
      TabLayout tabLayout, TextView tvClock, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeworkInfoLayout = homeworkInfoLayout;
    this.imgBack = imgBack;
    this.stateContainer = stateContainer;
    this.tabLayout = tabLayout;
    this.tvClock = tvClock;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the listener into mClick and request a rebind; the listener reaches the
   * views only when that pass runs.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  /**
   * Returns the last listener set, or null.
   */
  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeworkBinding>inflateInternal(inflater, R.layout.activity_homework, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters apply.
   */
  @NonNull
  public static ActivityHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeworkBinding>inflateInternal(inflater, R.layout.activity_homework, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_homework layout.
   */
  public static ActivityHomeworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeworkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeworkBinding)bind(component, view, R.layout.activity_homework);
  }
}
