/*
 * Gives typed access to the nine views of the exam_result_info_comp layout: the title, subtitle,
 * score and label texts, the right, wrong and unanswered counts and the layout that holds them.
 * The inflate overloads pass the layout id to ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view already built from the layout. Where no component is given,
 * DataBindingUtil's default is used. All view fields are final and set once in the constructor, so
 * callers write text straight into them rather than through variables.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.w.starrcollege.R;

/**
 * Binding for exam_result_info_comp: score, pass label and the right, wrong and unanswered counts.
 */
public abstract class ExamResultInfoCompBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout numLayout;

  @NonNull
  public final TextView tvAnswerTitle;

  @NonNull
  public final TextView tvExamLabel;

  @NonNull
  public final TextView tvNoAnswerNum;

  @NonNull
  public final TextView tvRightNum;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWrongNum;

  /**
   * Stores views that the subclass found and cast. The parameters are in alphabetical order of
   * field name, so a subclass must pass them in exactly this order. The field count goes to
   * ViewDataBinding to size its tracking of observable fields.
   */
  protected ExamResultInfoCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout numLayout, TextView tvAnswerTitle, TextView tvExamLabel, TextView tvNoAnswerNum,
      TextView tvRightNum, TextView tvScore, TextView tvSubTitle, TextView tvTitle,
      TextView tvWrongNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numLayout = numLayout;
    this.tvAnswerTitle = tvAnswerTitle;
    this.tvExamLabel = tvExamLabel;
    this.tvNoAnswerNum = tvNoAnswerNum;
    this.tvRightNum = tvRightNum;
    this.tvScore = tvScore;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvWrongNum = tvWrongNum;
  }

  /**
   * A non-null root supplies layout params; the view is added to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static ExamResultInfoCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form: the component is handed to inflateInternal as given, while the overload above
   * fills in DataBindingUtil's default.
   */
  @NonNull
  @Deprecated
  public static ExamResultInfoCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExamResultInfoCompBinding>inflateInternal(inflater, R.layout.exam_result_info_comp, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root is detached and gets no layout params from a container.
   */
  @NonNull
  public static ExamResultInfoCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExamResultInfoCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExamResultInfoCompBinding>inflateInternal(inflater, R.layout.exam_result_info_comp, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, without inflating again.
   */
  public static ExamResultInfoCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view really came from exam_result_info_comp.
   */
  @Deprecated
  public static ExamResultInfoCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExamResultInfoCompBinding)bind(component, view, R.layout.exam_result_info_comp);
  }
}
