/*
 * Inflates the survey_item layout, or attaches to one already inflated, and exposes seven final
 * fields fixed at construction. They are the question title, the option area, the free-text input,
 * the scale area, its slider and its start and end labels. A bindable click listener is set
 * through an abstract setter. The binding writes nothing into these views. The component-free
 * inflate and bind overloads take the default binding component and forward with the layout id.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.litao.slider.NiftySlider;
import com.w.starrcollege.R;

/**
 * Binding for survey_item: a question title with option, text-input and scale areas.
 */
public abstract class SurveyItemBinding extends ViewDataBinding {
  /**
   * Free-text answer field; the binding neither reads nor sets its text.
   */
  @NonNull
  public final EditText etInput;

  /**
   * Slider; its range and value are not set by the binding.
   */
  @NonNull
  public final NiftySlider niftySlider;

  /**
   * The binding adds no children to this container.
   */
  @NonNull
  public final LinearLayout optionContainer;

  @NonNull
  public final LinearLayout scaleContent;

  /**
   * End label of the scale; note the constructor takes it before the start label.
   */
  @NonNull
  public final TextView tvScaleEnd;

  @NonNull
  public final TextView tvScaleStart;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last listener passed to setClick.
   */
  @Bindable
  protected OnClickListener mClick;

  /**
   * Arguments come in alphabetical order of the field names, so the subclass must cast each from
   * the matching slot rather than in layout order.
   */
  protected SurveyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, NiftySlider niftySlider, LinearLayout optionContainer,
      LinearLayout scaleContent, TextView tvScaleEnd, TextView tvScaleStart, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.niftySlider = niftySlider;
    this.optionContainer = optionContainer;
    this.scaleContent = scaleContent;
    this.tvScaleEnd = tvScaleEnd;
    this.tvScaleStart = tvScaleStart;
    this.tvTitle = tvTitle;
  }

  /**
   * Stores the listener and schedules a rebind.
   */
  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static SurveyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurveyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<SurveyItemBinding>inflateInternal(inflater, R.layout.survey_item, root, attachToRoot, component);
  }

  @NonNull
  public static SurveyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurveyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so no container layout parameters until the view is added.
    return ViewDataBinding.<SurveyItemBinding>inflateInternal(inflater, R.layout.survey_item, null, false, component);
  }

  public static SurveyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurveyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a survey_item layout.
    return (SurveyItemBinding)bind(component, view, R.layout.survey_item);
  }
}
