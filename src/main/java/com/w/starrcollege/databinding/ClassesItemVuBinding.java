/*
 * Gives typed access to five views of the classes_item_vu layout: the card container, its image
 * and three text views. It also holds two bindable values, a ClassInfo item and a click listener.
 * inflate creates the card, typically under a list parent with attachToRoot false, and bind wraps
 * an existing card. Both values change only through abstract setters, so the subclass can record
 * which value changed and update the views on its next binding pass, while the getters read the
 * stored fields.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.w.starrcollege.R;
import com.w.starrcollege.study.bean.ClassInfo;

/**
 * Binding for classes_item_vu: one class card with its poster and title bound from the item.
 */
public abstract class ClassesItemVuBinding extends ViewDataBinding {
  /**
   * Card root, final once constructed, like the other views.
   */
  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final ShapeableImageView classImg;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvStudy;

  /**
   * The class shown by this card, possibly null. Set it through setItemData so the card is
   * refreshed.
   */
  @Bindable
  protected ClassInfo mItemData;

  /**
   * Listener handed to the card's views by the subclass. Set it through setClick.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Receives the five views already located in the inflated card.
   */
  protected ClassesItemVuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardContainer, ShapeableImageView classImg, TextView tvClassName,
      TextView tvMore, TextView tvStudy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.classImg = classImg;
    this.tvClassName = tvClassName;
    this.tvMore = tvMore;
    this.tvStudy = tvStudy;
  }

  /**
   * Replaces the item. The subclass schedules the views bound to it for update rather than
   * changing them now.
   */
  public abstract void setItemData(@Nullable ClassInfo itemData);

  @Nullable
  public ClassInfo getItemData() {
    return mItemData;
  }

  /**
   * Records the listener for the next binding pass.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * With attachToRoot false, root only lends layout parameters, which suits list rows.
   */
  @NonNull
  public static ClassesItemVuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassesItemVuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClassesItemVuBinding>inflateInternal(inflater, R.layout.classes_item_vu, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent container.
   */
  @NonNull
  public static ClassesItemVuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassesItemVuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClassesItemVuBinding>inflateInternal(inflater, R.layout.classes_item_vu, null, false, component);
  }

  /**
   * Expects the root view of a classes_item_vu card.
   */
  public static ClassesItemVuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassesItemVuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ClassesItemVuBinding)bind(component, view, R.layout.classes_item_vu);
  }
}
