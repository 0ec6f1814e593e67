/*
 * Gives typed access to the title and the two state icons of the exam_index_item layout, and
 * creates or attaches that binding. Each inflate overload resolves the layout id and hands
 * inflation to ViewDataBinding.inflateInternal. Each bind overload wraps a view that was already
 * inflated. The overloads without a component pass DataBindingUtil's default component on, so
 * callers normally use those. The view fields are final and set once by the constructor, so a
 * binding keeps pointing at the same views for its whole life.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.w.starrcollege.R;

/**
 * Binding for exam_index_item: a question title with its answered and favourite icons.
 */
public abstract class ExamIndexItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAnswerState;

  @NonNull
  public final ImageView imgFavState;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views the subclass has already looked up. The field count goes to ViewDataBinding,
   * which sizes its tracking of observable fields with it.
   */
  protected ExamIndexItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAnswerState, ImageView imgFavState, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAnswerState = imgAnswerState;
    this.imgFavState = imgFavState;
    this.tvTitle = tvTitle;
  }

  /**
   * A non-null root gives the new view its layout params and, when attachToRoot is true, also
   * becomes its parent. With a null root nothing is attached.
   */
  @NonNull
  public static ExamIndexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExamIndexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExamIndexItemBinding>inflateInternal(inflater, R.layout.exam_index_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root view is neither attached nor given layout params from
   * a container.
   */
  @NonNull
  public static ExamIndexItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExamIndexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExamIndexItemBinding>inflateInternal(inflater, R.layout.exam_index_item, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one. The cast in the overload below expects
   * the view to come from exam_index_item.
   */
  public static ExamIndexItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExamIndexItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExamIndexItemBinding)bind(component, view, R.layout.exam_index_item);
  }
}
