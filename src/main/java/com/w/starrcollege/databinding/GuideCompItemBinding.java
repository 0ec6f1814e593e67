/*
 * Gives typed access to the guide image and three text views of the guide_comp_item layout, plus a
 * bindable click listener. The inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view; both use
 * DataBindingUtil's default component unless one is given. The listener is held in mClick: the
 * subclass's setClick writes it and getClick reads it back.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.w.starrcollege.R;

/**
 * Binding for guide_comp_item: a guide page image and the buttons of the three pages.
 */
public abstract class GuideCompItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView guideImg;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThree;

  /**
   * Holds the listener from the last setClick call, or null before any call.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive already cast by the subclass, in alphabetical order of field name.
   */
  protected GuideCompItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView guideImg, TextView tvFirst, TextView tvSecond, TextView tvThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideImg = guideImg;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThree = tvThree;
  }

  /**
   * The subclass decides what a new listener triggers, such as marking the binding dirty and
   * scheduling a rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  /**
   * Returns the last stored listener. It is null until one is set, and null again if null was set.
   */
  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * A non-null root lends layout params, and the view joins it only when attachToRoot is true.
   */
  @NonNull
  public static GuideCompItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuideCompItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GuideCompItemBinding>inflateInternal(inflater, R.layout.guide_comp_item, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root is detached and gets no layout params from a container.
   */
  @NonNull
  public static GuideCompItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuideCompItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GuideCompItemBinding>inflateInternal(inflater, R.layout.guide_comp_item, null, false, component);
  }

  /**
   * Wraps an already inflated view. The cast in the overload below expects it to come from
   * guide_comp_item.
   */
  public static GuideCompItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuideCompItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GuideCompItemBinding)bind(component, view, R.layout.guide_comp_item);
  }
}
