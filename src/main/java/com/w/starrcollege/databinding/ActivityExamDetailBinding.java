/*
 * Holds typed references to the exam detail views and a bindable click listener, with static
 * factories that create or attach the binding. The constructor stores each view once in a final
 * field. setClick is left abstract and getClick returns mClick. Each inflate or bind overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to the deprecated
 * overload, which calls ViewDataBinding with R.layout.activity_exam_detail.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.w.core.databinding.ComRecycleVuBinding;
import com.w.starrcollege.R;

/**
 * Binding for activity_exam_detail: the question being answered, the countdown and counters, and
 * the included question index list (quesIndexReView). The click listener goes to imgBack,
 * imgQuesList, favLayout and tvNext.
 */
public abstract class ActivityExamDetailBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ckFav;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout favLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgQuesList;

  @NonNull
  public final LinearLayout quesBodyLayout;

  /**
   * An included binding rather than a view, so callers reach the inner list through its own
   * fields.
   */
  @NonNull
  public final ComRecycleVuBinding quesIndexReView;

  @NonNull
  public final TextView tvCompleteNum;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvFavNum;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvQuesName;

  @NonNull
  public final TextView tvQuesType;

  /**
   * Backs getClick; the Impl announces changes to it as property id 1 and applies it to four views
   * in its pass.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Parameters follow alphabetical field order, not layout order, so the Impl passes slot 12 for
   * ckFav first and slot 8 for tvQuesType last.
   */
  protected ActivityExamDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ckFav, FrameLayout container, LinearLayout favLayout, ImageView imgBack,
      ImageView imgQuesList, LinearLayout quesBodyLayout, ComRecycleVuBinding quesIndexReView,
      TextView tvCompleteNum, TextView tvCountdown, TextView tvFavNum, TextView tvIndex,
      TextView tvNext, TextView tvQuesName, TextView tvQuesType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckFav = ckFav;
    this.container = container;
    this.favLayout = favLayout;
    this.imgBack = imgBack;
    this.imgQuesList = imgQuesList;
    this.quesBodyLayout = quesBodyLayout;
    this.quesIndexReView = quesIndexReView;
    this.tvCompleteNum = tvCompleteNum;
    this.tvCountdown = tvCountdown;
    this.tvFavNum = tvFavNum;
    this.tvIndex = tvIndex;
    this.tvNext = tvNext;
    this.tvQuesName = tvQuesName;
    this.tvQuesType = tvQuesType;
  }

  /**
   * The Impl stores the listener in mClick, flags it dirty and requests a rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the stored listener as is, null until one is set.
    return mClick;
  }

  @NonNull
  public static ActivityExamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_exam_detail into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityExamDetailBinding>inflateInternal(inflater, R.layout.activity_exam_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; with no parent, the root element's layout parameters are not resolved
    // against one.
    return ViewDataBinding.<ActivityExamDetailBinding>inflateInternal(inflater, R.layout.activity_exam_detail, null, false, component);
  }

  public static ActivityExamDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from activity_exam_detail and narrows it to
    // this type.
    return (ActivityExamDetailBinding)bind(component, view, R.layout.activity_exam_detail);
  }
}
