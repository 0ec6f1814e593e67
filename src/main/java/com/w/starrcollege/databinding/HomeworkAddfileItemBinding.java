/*
 * Declares the handles for one row of the homework_addfile_item layout: a delete button, an icon
 * and a name text, plus one bindable click listener. Only the listener is bound by the layout, and
 * the concrete subclass applies it to imgDel; imgIcon and tvName get no values from the binding.
 * The inflate and bind overloads resolve R.layout.homework_addfile_item through ViewDataBinding
 * and return the subclass typed as this class.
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

import com.noober.background.view.BLImageButton;
import com.w.starrcollege.R;

/**
 * Binding for homework_addfile_item: one added file, with a delete button that takes the click listener.
 */
public abstract class HomeworkAddfileItemBinding extends ViewDataBinding {
  @NonNull
  public final BLImageButton imgDel;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvName;

  /**
   * Held here so getClick can return it. Changes must go through setClick to reach imgDel.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The subclass passes 0, since the row observes no fields.
   */
  protected HomeworkAddfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLImageButton imgDel, ImageView imgIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDel = imgDel;
    this.imgIcon = imgIcon;
    this.tvName = tvName;
  }

  /**
   * The subclass implements this to store the listener, mark it dirty and request a rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static HomeworkAddfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With attachToRoot false, the view is returned without being
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeworkAddfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeworkAddfileItemBinding>inflateInternal(inflater, R.layout.homework_addfile_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeworkAddfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeworkAddfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout attributes on the row's root are not resolved against one.
    return ViewDataBinding.<HomeworkAddfileItemBinding>inflateInternal(inflater, R.layout.homework_addfile_item, null, false, component);
  }

  public static HomeworkAddfileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeworkAddfileItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a homework_addfile_item layout.
    return (HomeworkAddfileItemBinding)bind(component, view, R.layout.homework_addfile_item);
  }
}
