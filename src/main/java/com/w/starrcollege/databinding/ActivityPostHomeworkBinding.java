/*
 * Declares the homework submission screen's binding. It holds three nested bindings for the
 * included info, file and audio layouts, the state container that holds them, the editable content
 * field, the back image and the submit text. In the subclass, imgBack and tvSubmit share one
 * bindable click listener. Callers inflate or bind activity_post_homework and then set the
 * listener, reaching the nested bindings through their fields.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Binding for activity_post_homework: the included homework info, file and audio inputs, the text
 * input and the submit button. The click listener goes to imgBack and tvSubmit.
 */
public abstract class ActivityPostHomeworkBinding extends ViewDataBinding {
  /**
   * Nested binding for the audio include. Its views are reached through its own fields.
   */
  @NonNull
  public final HomeworkAudioLayoutBinding audioContainer;

  @NonNull
  public final HomeworkAddfileLayoutBinding fileContainer;

  @NonNull
  public final HomeworkInfoLayoutBinding homeworkInfoLayout;

  @NonNull
  public final ImageView imgBack;

  /**
   * Parent view of the three included layouts.
   */
  @NonNull
  public final LinearLayout stateContainer;

  /**
   * An EditText that no binding expression writes to, so callers read and set its text directly.
   */
  @NonNull
  public final EditText tvContent;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Written only through setClick in the subclass. getClick and the binding pass read it.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The subclass passes 3 as _localFieldCount, one for each included binding it observes.
   */
  protected ActivityPostHomeworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeworkAudioLayoutBinding audioContainer, HomeworkAddfileLayoutBinding fileContainer,
      HomeworkInfoLayoutBinding homeworkInfoLayout, ImageView imgBack, LinearLayout stateContainer,
      EditText tvContent, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioContainer = audioContainer;
    this.fileContainer = fileContainer;
    this.homeworkInfoLayout = homeworkInfoLayout;
    this.imgBack = imgBack;
    this.stateContainer = stateContainer;
    this.tvContent = tvContent;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityPostHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPostHomeworkBinding>inflateInternal(inflater, R.layout.activity_post_homework, root, attachToRoot, component);
  }

  /**
   * No parent and attachToRoot false, so the caller attaches the root view.
   */
  @NonNull
  public static ActivityPostHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPostHomeworkBinding>inflateInternal(inflater, R.layout.activity_post_homework, null, false, component);
  }

  public static ActivityPostHomeworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from activity_post_homework.
   */
  @Deprecated
  public static ActivityPostHomeworkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPostHomeworkBinding)bind(component, view, R.layout.activity_post_homework);
  }
}
