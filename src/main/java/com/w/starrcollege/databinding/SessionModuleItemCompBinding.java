/*
 * Gives typed access to nine views of the session_module_item_comp layout and holds one bindable
 * click listener. The views are three ImageViews, a ConstraintLayout row, a ProgressBar, three
 * TextViews and a plain View. Only the listener is bound by an expression, so calling code must
 * fill every other view itself. The abstract setClick lets a subclass mark the listener dirty and
 * rebind. The static inflate and bind overloads go through DataBindingUtil's default component to
 * inflateInternal or bind with R.layout.session_module_item_comp.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.w.starrcollege.R;

/**
 * Binding for session_module_item_comp: one module row (type, title, open time, progress)
 * beside its progress line and state icons; the row takes the click listener.
 */
public abstract class SessionModuleItemCompBinding extends ViewDataBinding {
  /**
   * No value is bound here, so calling code sets the image directly.
   */
  @NonNull
  public final ImageView imgItemState;

  @NonNull
  public final ImageView imgItemType;

  @NonNull
  public final ImageView imgState;

  /**
   * This is an inner row rather than the layout root, and it is the only view that receives the
   * click listener.
   */
  @NonNull
  public final ConstraintLayout moduleItem;

  /**
   * No progress value is bound, so callers set it directly.
   */
  @NonNull
  public final ProgressBar pbItemStudy;

  @NonNull
  public final TextView tvItemDesc;

  /**
   * Filled by calling code; nothing here keeps it in step with pbItemStudy.
   */
  @NonNull
  public final TextView tvItemPercent;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vProgress;

  /**
   * A null listener is passed unchanged to moduleItem at bind time.
   */
  @Bindable
  protected OnClickListener mClick;

  protected SessionModuleItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgItemState, ImageView imgItemType, ImageView imgState,
      ConstraintLayout moduleItem, ProgressBar pbItemStudy, TextView tvItemDesc,
      TextView tvItemPercent, TextView tvItemTitle, View vProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItemState = imgItemState;
    this.imgItemType = imgItemType;
    this.imgState = imgState;
    this.moduleItem = moduleItem;
    this.pbItemStudy = pbItemStudy;
    this.tvItemDesc = tvItemDesc;
    this.tvItemPercent = tvItemPercent;
    this.tvItemTitle = tvItemTitle;
    this.vProgress = vProgress;
  }

  /**
   * The subclass marks the listener dirty and requests a rebind, so moduleItem changes on the next
   * binding pass.
   */
  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static SessionModuleItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionModuleItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other views start with whatever the layout declares until calling code changes them.
    return ViewDataBinding.<SessionModuleItemCompBinding>inflateInternal(inflater, R.layout.session_module_item_comp, root, attachToRoot, component);
  }

  @NonNull
  public static SessionModuleItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionModuleItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SessionModuleItemCompBinding>inflateInternal(inflater, R.layout.session_module_item_comp, null, false, component);
  }

  public static SessionModuleItemCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SessionModuleItemCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a root view of a session_module_item_comp layout.
    return (SessionModuleItemCompBinding)bind(component, view, R.layout.session_module_item_comp);
  }
}
