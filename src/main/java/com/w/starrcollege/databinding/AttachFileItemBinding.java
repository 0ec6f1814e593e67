/*
 * Gives typed access to the three views of the attach_file_item layout: the row container, an icon
 * and a name text. It also holds one bindable click listener. inflate creates the row, for example
 * inside a list parent with attachToRoot false, and bind wraps an existing row view. The listener
 * is changed through the abstract setClick so the subclass can schedule it onto the row.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for attach_file_item: one attachment row; the whole row takes the click listener.
 */
public abstract class AttachFileItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fileContainer;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvAttachName;

  /**
   * Read back by getClick. Set it only through setClick, because a direct assignment would never
   * reach the row.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Views arrive already located in the inflated row.
   */
  protected AttachFileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fileContainer, ImageView imgIcon, TextView tvAttachName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileContainer = fileContainer;
    this.imgIcon = imgIcon;
    this.tvAttachName = tvAttachName;
  }

  /**
   * The subclass records the listener and applies it on the next binding pass, not immediately.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * With attachToRoot false, root only provides layout parameters, which suits rows that a list
   * adds itself.
   */
  @NonNull
  public static AttachFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttachFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AttachFileItemBinding>inflateInternal(inflater, R.layout.attach_file_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row has no container layout parameters yet.
   */
  @NonNull
  public static AttachFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttachFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AttachFileItemBinding>inflateInternal(inflater, R.layout.attach_file_item, null, false, component);
  }

  /**
   * The view must be the root of an attach_file_item row.
   */
  public static AttachFileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttachFileItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AttachFileItemBinding)bind(component, view, R.layout.attach_file_item);
  }
}
