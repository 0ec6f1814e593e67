/*
 * Gives typed access to the four views of the hot_word_comp_item row and holds its bindable click
 * listener. The subclass stores the listener and applies it during a binding pass. The static
 * inflate and bind methods create the binding from the layout or attach it to a view already
 * inflated from it.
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

/**
 * Binding for hot_word_comp_item: rank badge, word and heat of one hot word.
 */
public abstract class HotWordCompItemBinding extends ViewDataBinding {
  /**
   * Set once by the constructor. This class writes no text into it or into the other views.
   */
  @NonNull
  public final TextView tvHotValue;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvWord;

  /**
   * A plain View, not a TextView, so only its layout properties and background can be changed
   * through this field.
   */
  @NonNull
  public final View viewNumBg;

  /**
   * Written only by the subclass in setClick. It is null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected HotWordCompItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHotValue, TextView tvNum, TextView tvWord, View viewNumBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHotValue = tvHotValue;
    this.tvNum = tvNum;
    this.tvWord = tvWord;
    this.viewNumBg = viewNumBg;
  }

  /**
   * Implementations store the listener and schedule the pass that applies it, so callers need no
   * further call.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the last listener given to setClick, or null if none was given.
    return mClick;
  }

  @NonNull
  public static HotWordCompItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotWordCompItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HotWordCompItemBinding>inflateInternal(inflater, R.layout.hot_word_comp_item, root, attachToRoot, component);
  }

  @NonNull
  public static HotWordCompItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotWordCompItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached and without layout parameters from a
    // parent.
    return ViewDataBinding.<HotWordCompItemBinding>inflateInternal(inflater, R.layout.hot_word_comp_item, null, false, component);
  }

  public static HotWordCompItemBinding bind(@NonNull View view) {
    // The view must have been inflated from hot_word_comp_item, because the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotWordCompItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HotWordCompItemBinding)bind(component, view, R.layout.hot_word_comp_item);
  }
}
