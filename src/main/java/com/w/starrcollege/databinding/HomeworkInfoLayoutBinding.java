/*
 * Abstract binding for homework_info_layout that exposes thirteen views as final fields, from the
 * title, date and state texts to the attachment and require rows, plus a bindable click listener.
 * An instance is created by inflating the layout through a static inflate overload or by wrapping
 * an inflated root with bind. The forms without a component delegate with the default component.
 * The concrete subclass sets every field once in its constructor and decides which views receive
 * the listener.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.w.starrcollege.R;

public abstract class HomeworkInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout descLayout;

  @NonNull
  public final ConstraintLayout homeworkInfoContainer;

  @NonNull
  public final ImageView imgDetailState;

  @NonNull
  public final BLConstraintLayout requireContainer;

  @NonNull
  public final ImageView tvAttachIcon;

  @NonNull
  public final TextView tvAttachName;

  @NonNull
  public final TextView tvAttachStart;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRequire;

  @NonNull
  public final TextView tvShowDetail;

  @NonNull
  public final BLTextView tvState;

  @NonNull
  public final TextView tvTitle;

  /**
   * Listener for the click variable, written through the subclass's setClick and returned by
   * getClick.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The subclass passes views cast from its bindings array in exactly this parameter order;
   * reordering parameters here would assign views to the wrong fields.
   */
  protected HomeworkInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout descLayout, ConstraintLayout homeworkInfoContainer, ImageView imgDetailState,
      BLConstraintLayout requireContainer, ImageView tvAttachIcon, TextView tvAttachName,
      TextView tvAttachStart, TextView tvContent, TextView tvDate, TextView tvRequire,
      TextView tvShowDetail, BLTextView tvState, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descLayout = descLayout;
    this.homeworkInfoContainer = homeworkInfoContainer;
    this.imgDetailState = imgDetailState;
    this.requireContainer = requireContainer;
    this.tvAttachIcon = tvAttachIcon;
    this.tvAttachName = tvAttachName;
    this.tvAttachStart = tvAttachStart;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvRequire = tvRequire;
    this.tvShowDetail = tvShowDetail;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations are expected to store the listener and schedule a rebind so the views pick it
   * up.
   */
  public abstract void setClick(@Nullable View.OnClickListener Click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static HomeworkInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new view is added to root; otherwise root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeworkInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed homework_info_layout resource and returns its binding, typed to this
    // class.
    return ViewDataBinding.<HomeworkInfoLayoutBinding>inflateInternal(inflater, R.layout.homework_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeworkInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeworkInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached view with no parent layout parameters.
    return ViewDataBinding.<HomeworkInfoLayoutBinding>inflateInternal(inflater, R.layout.homework_info_layout, null, false, component);
  }

  public static HomeworkInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeworkInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a root view inflated from homework_info_layout; a different layout yields a
    // different binding type.
    return (HomeworkInfoLayoutBinding)bind(component, view, R.layout.homework_info_layout);
  }
}
