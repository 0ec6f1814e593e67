/*
 * Typed holder for activity_survey: a title, a description, an OK button, a back button, a
 * container, and an included list layout exposed as its own ComRecycleVuBinding. The click
 * listener is the only variable. setClick stores it, and ActivitySurveyBindingImpl applies it to
 * the back and OK buttons on the next rebind. The text views are only exposed for calling code to
 * fill. The static inflate and bind methods create or look up an instance through ViewDataBinding.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.w.core.databinding.ComRecycleVuBinding;
import com.w.starrcollege.R;

/**
 * Binding for activity_survey: survey title and description over the included question list.
 */
public abstract class ActivitySurveyBinding extends ViewDataBinding {
  /**
   * Found by id only; the binding never writes to it.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imgBack;

  /**
   * The included com_recycle_vu layout appears as a child binding rather than a view. Its own
   * views are reached through this object, and it rebinds together with this binding.
   */
  @NonNull
  public final ComRecycleVuBinding recyclerView;

  /**
   * tvOk and imgBack are the two views that take the click listener.
   */
  @NonNull
  public final TextView tvOk;

  /**
   * Found by id, so the description and title are set by calling code, never by binding.
   */
  @NonNull
  public final TextView tvSurveyDesc;

  @NonNull
  public final TextView tvSurveyTitle;

  /**
   * Null until setClick. It is read once per bind pass and applied to imgBack and tvOk.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected ActivitySurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView imgBack, ComRecycleVuBinding recyclerView, TextView tvOk,
      TextView tvSurveyDesc, TextView tvSurveyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    this.tvOk = tvOk;
    this.tvSurveyDesc = tvSurveyDesc;
    this.tvSurveyTitle = tvSurveyTitle;
  }

  /**
   * The concrete class records the value under dirty bit 0x2 and requests a rebind, so the buttons
   * change later, not during this call.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_survey, which also inflates the included list
    // layout. With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivitySurveyBinding>inflateInternal(inflater, R.layout.activity_survey, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent, so the root comes back detached.
    return ViewDataBinding.<ActivitySurveyBinding>inflateInternal(inflater, R.layout.activity_survey, null, false, component);
  }

  public static ActivitySurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySurveyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_survey.
    return (ActivitySurveyBinding)bind(component, view, R.layout.activity_survey);
  }
}
