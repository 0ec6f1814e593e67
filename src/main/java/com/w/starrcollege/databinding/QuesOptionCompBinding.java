/*
 * Abstract binding for the question option layout. Two final fields hold the option's icon view
 * and text view, set once by the constructor from views the concrete subclass finds. The static
 * inflate and bind overloads create the binding for R.layout.ques_option_comp, using the default
 * binding component when none is given.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.w.starrcollege.R;

/**
 * Binding for ques_option_comp: an option icon and its text.
 */
public abstract class QuesOptionCompBinding extends ViewDataBinding {
  /**
   * Final icon view found in ques_option_comp; the layout declares no bindable variables.
   */
  @NonNull
  public final ImageView imgType;

  @NonNull
  public final TextView tvOptionName;

  /**
   * A subclass passes the icon first and the text view second; their types differ, so a swap would
   * not compile.
   */
  protected QuesOptionCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgType, TextView tvOptionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgType = imgType;
    this.tvOptionName = tvOptionName;
  }

  @NonNull
  public static QuesOptionCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, with the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuesOptionCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks this binding; parent and attach behave as in LayoutInflater.
    return ViewDataBinding.<QuesOptionCompBinding>inflateInternal(inflater, R.layout.ques_option_comp, root, attachToRoot, component);
  }

  @NonNull
  public static QuesOptionCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuesOptionCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller adds the returned root to a container.
    return ViewDataBinding.<QuesOptionCompBinding>inflateInternal(inflater, R.layout.ques_option_comp, null, false, component);
  }

  public static QuesOptionCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuesOptionCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from ques_option_comp.
    return (QuesOptionCompBinding)bind(component, view, R.layout.ques_option_comp);
  }
}
