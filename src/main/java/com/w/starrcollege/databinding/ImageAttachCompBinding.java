/*
 * Gives typed inflate and bind entry points for the image_attach_comp layout; the constructor only
 * passes its arguments to ViewDataBinding.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.w.starrcollege.R;

/**
 * Binding for image_attach_comp. No code reads a view of it, so it has no fields or variables.
 */
public abstract class ImageAttachCompBinding extends ViewDataBinding {
  protected ImageAttachCompBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ImageAttachCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageAttachCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the implementation class that is returned.
    return ViewDataBinding.<ImageAttachCompBinding>inflateInternal(inflater, R.layout.image_attach_comp, root, attachToRoot, component);
  }

  @NonNull
  public static ImageAttachCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageAttachCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.<ImageAttachCompBinding>inflateInternal(inflater, R.layout.image_attach_comp, null, false, component);
  }

  public static ImageAttachCompBinding bind(@NonNull View view) {
    // The view must come from image_attach_comp, because the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageAttachCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImageAttachCompBinding)bind(component, view, R.layout.image_attach_comp);
  }
}
