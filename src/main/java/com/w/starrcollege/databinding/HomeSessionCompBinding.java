/*
 * Declares the typed handles and bindable variables for the home_session_comp layout: a card, a
 * more button and a sign-up button, plus a SessionBean and a click listener that the concrete
 * subclass turns into view updates. The setters are abstract so the subclass can mark its dirty
 * flags and request a rebind, while the getters just return the stored fields. The inflate and
 * bind overloads resolve R.layout.home_session_comp through ViewDataBinding and return the
 * subclass typed as this class.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.w.starrcollege.R;
import com.w.starrcollege.home.bean.SessionBean;

/**
 * Binding for home_session_comp: the card of the first session and its more and sign-up buttons.
 */
public abstract class HomeSessionCompBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSignUp;

  /**
   * Read by the subclass during executeBindings. A null value binds the image and both texts to
   * null.
   */
  @Bindable
  protected SessionBean mItemData;

  /**
   * The same listener is applied to cardView, tvMore and tvSignUp, and it receives the clicked
   * view to tell them apart.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The subclass passes 0 for _localFieldCount, since no observable fields are tracked here.
   */
  protected HomeSessionCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView tvMore, TextView tvSignUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.tvMore = tvMore;
    this.tvSignUp = tvSignUp;
  }

  /**
   * Assigning through this setter, rather than the field, is what marks the data dirty and
   * schedules a rebind.
   */
  public abstract void setItemData(@Nullable SessionBean itemData);

  @Nullable
  public SessionBean getItemData() {
    return mItemData;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static HomeSessionCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSessionCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeSessionCompBinding>inflateInternal(inflater, R.layout.home_session_comp, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSessionCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSessionCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeSessionCompBinding>inflateInternal(inflater, R.layout.home_session_comp, null, false, component);
  }

  public static HomeSessionCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSessionCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a home_session_comp layout.
    return (HomeSessionCompBinding)bind(component, view, R.layout.home_session_comp);
  }
}
