/*
 * Holds typed handles for the message-list layout: a container frame, back image, divider view,
 * title text, a top bar, and a nested binding for an included list layout. It also holds a
 * click-listener variable. Static factories inflate activity_msg_list or bind to an existing view
 * through ViewDataBinding, and the concrete subclass implements setClick and forwards work to the
 * nested binding.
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

public abstract class ActivityMsgListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imgBack;

  /**
   * Typed only as View, so the code shown does not rely on any subtype behaviour for it.
   */
  @NonNull
  public final View line;

  /**
   * A nested binding object for the included list layout, not a RecyclerView. Its views are
   * reached through its own fields.
   */
  @NonNull
  public final ComRecycleVuBinding recyclerView;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Listener set by setClick. It is null until assigned, and the subclass copies it to the back
   * image only.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Stores views and the nested binding already resolved by the subclass. The subclass passes a
   * local field count of 1 so that the nested binding can be observed.
   */
  protected ActivityMsgListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView imgBack, View line, ComRecycleVuBinding recyclerView,
      ConstraintLayout topLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imgBack = imgBack;
    this.line = line;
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
  public static ActivityMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument form performs inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the root detached, leaving the caller to add it.
    return ViewDataBinding.<ActivityMsgListBinding>inflateInternal(inflater, R.layout.activity_msg_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation, so the root view receives no container layout parameters.
    return ViewDataBinding.<ActivityMsgListBinding>inflateInternal(inflater, R.layout.activity_msg_list, null, false, component);
  }

  public static ActivityMsgListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMsgListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_msg_list, because ViewDataBinding.bind chooses
    // the class from this layout id.
    return (ActivityMsgListBinding)bind(component, view, R.layout.activity_msg_list);
  }
}
