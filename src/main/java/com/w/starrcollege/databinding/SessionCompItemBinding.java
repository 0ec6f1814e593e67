/*
 * Gives typed access to the named views of session_comp_item, a CardView and the sign-up TextView.
 * It also holds two bindable variables: an item bean and a click listener. The setters are
 * abstract so that a subclass can mark its views dirty and rebind when either value changes. The
 * getters just read the protected fields. Static inflate and bind overloads pass DataBindingUtil's
 * default component to inflateInternal or bind with R.layout.session_comp_item.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.w.starrcollege.R;
import com.w.starrcollege.home.bean.SessionItemBean;

/**
 * Binding for session_comp_item: a session card (poster, title) with a sign-up button;
 * the card and the button share the click listener.
 */
public abstract class SessionCompItemBinding extends ViewDataBinding {
  /**
   * Root of the layout, held in mapping slot 0 of the subclass.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Shows the bean's button text and receives the same listener as the card.
   */
  @NonNull
  public final TextView tvSignUp;

  /**
   * When this is null at bind time, the poster, title and button text are all passed null.
   */
  @Bindable
  protected SessionItemBean mItemData;

  /**
   * A null listener is passed unchanged to both views at bind time.
   */
  @Bindable
  protected OnClickListener mClick;

  protected SessionCompItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView tvSignUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.tvSignUp = tvSignUp;
  }

  /**
   * The subclass only marks dirty bits and requests a rebind, so the views change on the next
   * binding pass rather than inside this call.
   */
  public abstract void setItemData(@Nullable SessionItemBean itemData);

  @Nullable
  public SessionItemBean getItemData() {
    return mItemData;
  }

  /**
   * Replacing the listener rewrites only the click handlers, not the text or the image.
   */
  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static SessionCompItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionCompItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation returns the concrete binding with both variables still null until the setters are
    // called.
    return ViewDataBinding.<SessionCompItemBinding>inflateInternal(inflater, R.layout.session_comp_item, root, attachToRoot, component);
  }

  @NonNull
  public static SessionCompItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionCompItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SessionCompItemBinding>inflateInternal(inflater, R.layout.session_comp_item, null, false, component);
  }

  public static SessionCompItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SessionCompItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a root view of a session_comp_item layout.
    return (SessionCompItemBinding)bind(component, view, R.layout.session_comp_item);
  }
}
