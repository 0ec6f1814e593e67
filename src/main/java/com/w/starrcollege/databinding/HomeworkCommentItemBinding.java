/*
 * Abstract binding for homework_comment_item that exposes a container and three text views as
 * final fields, plus a bindable click listener. Instances come either from the static inflate
 * overloads, which inflate the layout, or from bind, which wraps an already-inflated root.
 * Overloads without a component use the default binding component. Whether the listener ever
 * reaches a view is decided by the subclass's setClick.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLConstraintLayout;
import com.w.starrcollege.R;

public abstract class HomeworkCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final BLConstraintLayout audioContainer;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLabel;

  /**
   * Listener for the click variable; it is stored by the subclass and returned unchanged by
   * getClick.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected HomeworkCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLConstraintLayout audioContainer, TextView tvCommentTime, TextView tvContent,
      TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioContainer = audioContainer;
    this.tvCommentTime = tvCommentTime;
    this.tvContent = tvContent;
    this.tvLabel = tvLabel;
  }

  public abstract void setClick(@Nullable View.OnClickListener Click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static HomeworkCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeworkCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed homework_comment_item resource and returns the binding for its root view.
    return ViewDataBinding.<HomeworkCommentItemBinding>inflateInternal(inflater, R.layout.homework_comment_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeworkCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeworkCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view with no parent and no attachment.
    return ViewDataBinding.<HomeworkCommentItemBinding>inflateInternal(inflater, R.layout.homework_comment_item, null, false, component);
  }

  public static HomeworkCommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeworkCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from homework_comment_item for this cast to hold.
    return (HomeworkCommentItemBinding)bind(component, view, R.layout.homework_comment_item);
  }
}
