/*
 * Holds typed handles for the my-class page layout: a container frame, back image, title text, top
 * bar and a nested binding for an included list layout, plus one click-listener variable. The
 * static inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_my_class_page, and the bind overloads end in ViewDataBinding.bind with the
 * same id. The subclass that ViewDataBinding resolves for that layout implements setClick and
 * decides which views receive mClick.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.w.core.databinding.ComRecycleVuBinding;
import com.w.starrcollege.R;

public abstract class ActivityMyClassPageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imgBack;

  /**
   * A binding object for the included list layout rather than a list view. Its own fields give
   * access to the included views.
   */
  @NonNull
  public final ComRecycleVuBinding recyclerView;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the listener passed to setClick. It is null until set, and getClick returns it
   * unchanged.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Only assigns the located views and the nested binding. Resolving them and deciding how many
   * observed fields to track are left to the subclass through _localFieldCount.
   */
  protected ActivityMyClassPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView imgBack, ComRecycleVuBinding recyclerView,
      ConstraintLayout topLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    this.topLayout = topLayout;
    this.tvTitle = tvTitle;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityMyClassPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyClassPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used for layout parameters. The root is added to the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityMyClassPageBinding>inflateInternal(inflater, R.layout.activity_my_class_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyClassPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyClassPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the root view.
    return ViewDataBinding.<ActivityMyClassPageBinding>inflateInternal(inflater, R.layout.activity_my_class_page, null, false, component);
  }

  public static ActivityMyClassPageBinding bind(@NonNull View view) {
    // Uses the default component for attaching to a view already inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyClassPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Correct only for a view inflated from activity_my_class_page, because ViewDataBinding.bind
    // picks the binding type from this layout id before the cast.
    return (ActivityMyClassPageBinding)bind(component, view, R.layout.activity_my_class_page);
  }
}
