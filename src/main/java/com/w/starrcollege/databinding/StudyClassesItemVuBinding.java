/*
 * Declares the binding for study_classes_item_vu: a class card with poster, title and study
 * button, plus a link to more classes. It exposes the card, the link and the button as public
 * views, and takes a bindable ClassInfo and click listener. The subclass reads the poster and
 * title from the item, and it gives the single listener to all three public views. Every inflate
 * and bind overload ends in ViewDataBinding calls with R.layout.study_classes_item_vu.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.w.starrcollege.R;
import com.w.starrcollege.study.bean.ClassInfo;

/**
 * Binding for study_classes_item_vu: the first class card (poster, title, study button) and
 * a link to all classes, all sharing the click listener.
 */
public abstract class StudyClassesItemVuBinding extends ViewDataBinding {
  /**
   * Receives the shared click listener, so a handler must tell it apart from tvMore and tvStudy by
   * the View it is passed.
   */
  @NonNull
  public final BLLinearLayout cardContainer;

  /**
   * Also gets the shared listener; no text is bound to it.
   */
  @NonNull
  public final BLTextView tvMore;

  /**
   * Also gets the shared listener on each rebind of the click bit.
   */
  @NonNull
  public final BLTextView tvStudy;

  /**
   * Supplies the poster URL and a Spanned display title; a null item passes null for both.
   */
  @Bindable
  protected ClassInfo mItemData;

  @Bindable
  protected OnClickListener mClick;

  /**
   * Receives the three views the subclass maps from its bindings array.
   */
  protected StudyClassesItemVuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLLinearLayout cardContainer, BLTextView tvMore, BLTextView tvStudy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.tvMore = tvMore;
    this.tvStudy = tvStudy;
  }

  public abstract void setItemData(@Nullable ClassInfo itemData);

  @Nullable
  public ClassInfo getItemData() {
    return mItemData;
  }

  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static StudyClassesItemVuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyClassesItemVuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudyClassesItemVuBinding>inflateInternal(inflater, R.layout.study_classes_item_vu, root, attachToRoot, component);
  }

  @NonNull
  public static StudyClassesItemVuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyClassesItemVuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is returned unattached.
    return ViewDataBinding.<StudyClassesItemVuBinding>inflateInternal(inflater, R.layout.study_classes_item_vu, null, false, component);
  }

  public static StudyClassesItemVuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyClassesItemVuBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding returned for a view inflated from study_classes_item_vu.
    return (StudyClassesItemVuBinding)bind(component, view, R.layout.study_classes_item_vu);
  }
}
