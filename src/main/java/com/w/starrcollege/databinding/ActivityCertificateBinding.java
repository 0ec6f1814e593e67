/*
 * Abstract data-binding class for the certificate screen that holds final references to its
 * banner, content container and back image, and keeps the click listener variable. The static
 * inflate methods create an instance from R.layout.activity_certificate, and bind attaches one to
 * a view already inflated from it. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones that take it. setClick is abstract: the generated
 * subclass stores the listener in mClick and schedules the rebind that puts it on the back image.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.w.starrcollege.R;
import com.youth.banner.Banner;

/**
 * Binding for activity_certificate: the certificate banner, its page-state container and the
 * back button, which receives the click listener.
 */
public abstract class ActivityCertificateBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imgBack;

  /**
   * Null until setClick runs; getClick returns whatever was last set, even before it has been
   * applied to the view.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected ActivityCertificateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, FrameLayout container, ImageView imgBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.container = container;
    this.imgBack = imgBack;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCertificateBinding>inflateInternal(inflater, R.layout.activity_certificate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree itself.
    return ViewDataBinding.<ActivityCertificateBinding>inflateInternal(inflater, R.layout.activity_certificate, null, false, component);
  }

  public static ActivityCertificateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCertificateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCertificateBinding)bind(component, view, R.layout.activity_certificate);
  }
}
