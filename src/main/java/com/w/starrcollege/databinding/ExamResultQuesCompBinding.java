/*
 * Gives typed access to the exam_result_ques_comp layout's question text, answer text and option
 * container, plus a bindable click-listener slot. The inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal; the bind overloads wrap an existing view. Both use
 * DataBindingUtil's default component unless one is supplied. The listener lives in the protected
 * mClick field: the subclass's setClick writes it and getClick reads it.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.w.starrcollege.R;

/**
 * Binding for exam_result_ques_comp: a question, its option rows and the correct answer.
 */
public abstract class ExamResultQuesCompBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout optionContainer;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvQuesName;

  /**
   * Holds whichever listener setClick last stored. It stays null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Views arrive already cast by the subclass, in alphabetical order of field name.
   */
  protected ExamResultQuesCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout optionContainer, TextView tvAnswer, TextView tvQuesName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionContainer = optionContainer;
    this.tvAnswer = tvAnswer;
    this.tvQuesName = tvQuesName;
  }

  /**
   * Left to the subclass, which decides whether storing the listener also schedules a rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  /**
   * Returns the stored listener, or null if setClick has not been called or was given null.
   */
  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * A non-null root supplies layout params, and the view joins it only when attachToRoot is true.
   */
  @NonNull
  public static ExamResultQuesCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExamResultQuesCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExamResultQuesCompBinding>inflateInternal(inflater, R.layout.exam_result_ques_comp, root, attachToRoot, component);
  }

  /**
   * With no parent, the new root is detached and gets no container layout params.
   */
  @NonNull
  public static ExamResultQuesCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExamResultQuesCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExamResultQuesCompBinding>inflateInternal(inflater, R.layout.exam_result_ques_comp, null, false, component);
  }

  /**
   * Wraps an already inflated view. The cast in the overload below expects it to come from
   * exam_result_ques_comp.
   */
  public static ExamResultQuesCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExamResultQuesCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExamResultQuesCompBinding)bind(component, view, R.layout.exam_result_ques_comp);
  }
}
