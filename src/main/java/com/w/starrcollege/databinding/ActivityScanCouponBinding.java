/*
 * Exposes the back image and the open-album text of activity_scan_coupon, plus one bindable click
 * listener that a concrete subclass applies to both. Instances come only from the static inflate
 * and bind methods. The two-argument forms fill in the default binding component. The deprecated
 * forms hand the layout id to the data binding library, which selects the concrete class.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.w.starrcollege.R;

/**
 * Binding for activity_scan_coupon. The scanner is a fragment found through the fragment manager;
 * the click listener goes to imgBack and tvOpenAlbum.
 */
public abstract class ActivityScanCouponBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvOpenAlbum;

  /**
   * Last value given to setClick, possibly null, and read back by getClick. One listener serves
   * both views, so its handler must tell them apart.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Parameter order matches the field order, and the subclass casts its slots in that same order.
   */
  protected ActivityScanCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, TextView tvOpenAlbum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.tvOpenAlbum = tvOpenAlbum;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityScanCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the binding component so custom adapters apply without the caller supplying one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityScanCouponBinding>inflateInternal(inflater, R.layout.activity_scan_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the root unattached and without container layout params, for use as a whole activity
    // content view.
    return ViewDataBinding.<ActivityScanCouponBinding>inflateInternal(inflater, R.layout.activity_scan_coupon, null, false, component);
  }

  public static ActivityScanCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library maps activity_scan_coupon to a subclass of this type.
    return (ActivityScanCouponBinding)bind(component, view, R.layout.activity_scan_coupon);
  }
}
