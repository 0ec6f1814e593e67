/*
 * Holds typed references to the seven views of the view_afk layout plus one bindable click
 * listener, with static factories that inflate the layout or bind an existing view. The listener
 * is stored in mClick but is written only through the abstract setClick, which the generated
 * subclass implements to keep the value and schedule a rebind; getClick reads it back. All
 * factories end in ViewDataBinding.inflateInternal or bind, keyed on R.layout.view_afk.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.w.starrcollege.R;

/**
 * Binding for view_afk: a question over the player (type, title, options, wrong-answer note)
 * whose submit button takes the click listener.
 */
public abstract class ViewAfkBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout afkLayout;

  @NonNull
  public final LinearLayout quesBodyLayout;

  @NonNull
  public final TextView quesResultLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvQuesName;

  @NonNull
  public final TextView tvQuesType;

  @NonNull
  public final TextView tvSubmit;

  @Bindable
  protected OnClickListener mClick;

  /**
   * Parameters are matched by position. Four are TextView and two are LinearLayout, so swapping
   * two of the same type still compiles.
   */
  protected ViewAfkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout afkLayout, LinearLayout quesBodyLayout, TextView quesResultLayout,
      ScrollView scrollView, TextView tvQuesName, TextView tvQuesType, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afkLayout = afkLayout;
    this.quesBodyLayout = quesBodyLayout;
    this.quesResultLayout = quesResultLayout;
    this.scrollView = scrollView;
    this.tvQuesName = tvQuesName;
    this.tvQuesType = tvQuesType;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Implementations must store the listener in mClick and request a rebind so that the listener
   * reaches the view.
   */
  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ViewAfkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAfkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAfkBinding>inflateInternal(inflater, R.layout.view_afk, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAfkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAfkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<ViewAfkBinding>inflateInternal(inflater, R.layout.view_afk, null, false, component);
  }

  public static ViewAfkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAfkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAfkBinding)bind(component, view, R.layout.view_afk);
  }
}
