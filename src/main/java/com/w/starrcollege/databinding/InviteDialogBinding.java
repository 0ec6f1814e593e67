/*
 * Gives typed access to the seven views of the invite_dialog layout and creates the binding for
 * it. Every static inflate or bind method passes R.layout.invite_dialog to ViewDataBinding, which
 * returns the concrete subclass; that subclass fills the public view fields in its constructor. No
 * bindable variables are declared, so the binding only holds view references for callers to use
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

public abstract class InviteDialogBinding extends ViewDataBinding {

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final BLTextView tvJoin;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and the subclass
   * shown here passes 0. The views are stored in the order the subclass casts them out of its
   * bindings array.
   */
  protected InviteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull View line, @NonNull View line2, @NonNull TextView tvContent,
      @NonNull BLTextView tvJoin, @NonNull TextView tvNext, @NonNull TextView tvReject,
      @NonNull TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.line2 = line2;
    this.tvContent = tvContent;
    this.tvJoin = tvJoin;
    this.tvNext = tvNext;
    this.tvReject = tvReject;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static InviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
    // parameters and the returned root view stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InviteDialogBinding>inflateInternal(inflater, R.layout.invite_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static InviteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated without parent layout parameters and stays
    // detached until the caller adds it.
    return ViewDataBinding.<InviteDialogBinding>inflateInternal(inflater, R.layout.invite_dialog, null, false, component);
  }

  public static InviteDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InviteDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from invite_dialog. The cast holds because the binding is
    // looked up by that same layout id.
    return (InviteDialogBinding)bind(component, view, R.layout.invite_dialog);
  }
}
