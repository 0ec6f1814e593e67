/*
 * Typed access to the msg_notice_dialog layout: a divider, a title, a content text and two
 * BLTextView buttons. The static factories either inflate the layout or attach to a view already
 * inflated from it. No listener, text or variable is set here; callers work on the public fields
 * directly.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.w.starrcollege.R;

/**
 * Typed access to the views of R.layout.msg_notice_dialog. Every field is set once in the constructor
 * and never reassigned. The layout has no bindable variables.
 */
public abstract class MsgNoticeDialogBinding extends ViewDataBinding {

  /**
   * A plain View, so only its layout properties and background can be changed through this field.
   */
  @NonNull
  public final View line;

  /**
   * A BLTextView, like tvOk. A caller tells the two buttons apart only by field name.
   */
  @NonNull
  public final BLTextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final BLTextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses must pass the views in this exact order. tvCancel and tvOk are both BLTextView, so
   * swapping them still compiles.
   */
  protected MsgNoticeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull View line, @NonNull BLTextView tvCancel, @NonNull TextView tvContent,
      @NonNull BLTextView tvOk, @NonNull TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MsgNoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgNoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the implementation class that is created.
    return ViewDataBinding.<MsgNoticeDialogBinding>inflateInternal(inflater, R.layout.msg_notice_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static MsgNoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgNoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the dialog content comes back detached, ready to be set as a
    // dialog's view.
    return ViewDataBinding.<MsgNoticeDialogBinding>inflateInternal(inflater, R.layout.msg_notice_dialog, null, false, component);
  }

  public static MsgNoticeDialogBinding bind(@NonNull View view) {
    // The view must come from msg_notice_dialog, because the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgNoticeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (MsgNoticeDialogBinding)bind(component, view, R.layout.msg_notice_dialog);
  }
}
