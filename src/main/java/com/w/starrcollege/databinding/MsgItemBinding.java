/*
 * Exposes the four views of the msg_item layout and holds two bindable values: a click listener
 * and a MsgItemBean message. The static inflate and bind methods all pass R.layout.msg_item to
 * ViewDataBinding to obtain the concrete binding. Callers hand in data through the abstract setMsg
 * and setClick, which the subclass implements, and read the values back with getMsg and getClick.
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

import com.w.starrcollege.R;
import com.w.starrcollege.mine.bean.MsgItemBean;

public abstract class MsgItemBinding extends ViewDataBinding {

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both bindable fields are protected so the subclass can store and read them. They stay null
   * until a value is stored.
   */
  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected MsgItemBean mMsg;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields to track. The four
   * views are kept in the order the subclass supplies them.
   */
  protected MsgItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull View line, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns mClick, which is null if no listener has been stored.
    return mClick;
  }

  public abstract void setMsg(@Nullable MsgItemBean msg);

  @Nullable
  public MsgItemBean getMsg() {
    // Returns mMsg, which is null until a message has been stored.
    return mMsg;
  }

  @NonNull
  public static MsgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
    // parameters for the item's root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgItemBinding>inflateInternal(inflater, R.layout.msg_item, root, attachToRoot, component);
  }

  @NonNull
  public static MsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the item view gets no parent layout parameters and is returned
    // detached.
    return ViewDataBinding.<MsgItemBinding>inflateInternal(inflater, R.layout.msg_item, null, false, component);
  }

  public static MsgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from msg_item. The cast holds because the lookup uses
    // that layout id.
    return (MsgItemBinding)bind(component, view, R.layout.msg_item);
  }
}
