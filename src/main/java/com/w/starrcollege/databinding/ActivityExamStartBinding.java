/*
 * Gives typed references to the exam start views and holds a bindable click listener, with
 * factories that inflate the layout or attach to an inflated view. The constructor stores each
 * view in a final field, getClick reads mClick and setClick is left to a subclass. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones,
 * which call ViewDataBinding with R.layout.activity_exam_start.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.w.starrcollege.R;

/**
 * Binding for activity_exam_start: the exam facts, the earlier results and the start button. The
 * click listener goes to imgBack, tvExam and tvBackCourse.
 */
public abstract class ActivityExamStartBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView minScore;

  @NonNull
  public final TextView totalScore;

  @NonNull
  public final TextView tvBackCourse;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExam;

  @NonNull
  public final TextView tvExamName;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLimitTime;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvRetryExam;

  /**
   * Backs getClick and stays null until assigned.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Parameters come in alphabetical field order, so a subclass must pass its views in that order
   * rather than layout order.
   */
  protected ActivityExamStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView imgBack, LinearLayout infoLayout, TextView minScore,
      TextView totalScore, TextView tvBackCourse, TextView tvDate, TextView tvExam,
      TextView tvExamName, TextView tvInfo, TextView tvLimitTime, TextView tvResult,
      TextView tvRetryExam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imgBack = imgBack;
    this.infoLayout = infoLayout;
    this.minScore = minScore;
    this.totalScore = totalScore;
    this.tvBackCourse = tvBackCourse;
    this.tvDate = tvDate;
    this.tvExam = tvExam;
    this.tvExamName = tvExamName;
    this.tvInfo = tvInfo;
    this.tvLimitTime = tvLimitTime;
    this.tvResult = tvResult;
    this.tvRetryExam = tvRetryExam;
  }

  /**
   * Abstract, so this class never records the listener itself; getClick only reports mClick.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityExamStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated views to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityExamStartBinding>inflateInternal(inflater, R.layout.activity_exam_start, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to resolve the root's layout parameters against.
    return ViewDataBinding.<ActivityExamStartBinding>inflateInternal(inflater, R.layout.activity_exam_start, null, false, component);
  }

  public static ActivityExamStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamStartBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view from activity_exam_start and narrows it to this
    // type.
    return (ActivityExamStartBinding)bind(component, view, R.layout.activity_exam_start);
  }
}
