/*
 * Holds typed handles to the views of the phone-change layout and one click-listener variable,
 * plus static factories that inflate that layout or attach to a view already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_mdy_phone, so the object returned is whichever subclass ViewDataBinding
 * resolves for that layout id. The subclass implements setClick and decides when the stored
 * listener reaches the views, while getClick only reads mClick back.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.w.starrcollege.R;

public abstract class ActivityMdyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final BLEditText etCode;

  @NonNull
  public final BLEditText etNewPhone;

  @NonNull
  public final BLEditText etOldPwd;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final BLTextView tvGetCode;

  @NonNull
  public final BLTextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last listener handed to setClick. It is null until one is set, and the subclass writes it
   * directly before scheduling a rebind.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Only stores views that the subclass has already located by slot. The parameter order here is
   * alphabetical by field and does not follow the slot numbers used to find them.
   */
  protected ActivityMdyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLEditText etCode, BLEditText etNewPhone, BLEditText etOldPwd, ImageView imgBack,
      ConstraintLayout topLayout, BLTextView tvGetCode, BLTextView tvOk, TextView tvTitle) {
    // The local field count tells the base class how many observable fields to track. The subclass
    // passes 0, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etNewPhone = etNewPhone;
    this.etOldPwd = etOldPwd;
    this.imgBack = imgBack;
    this.topLayout = topLayout;
    this.tvGetCode = tvGetCode;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityMdyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component so callers need not pass one; the four-argument
    // overload does the real work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMdyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityMdyPhoneBinding>inflateInternal(inflater, R.layout.activity_mdy_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMdyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMdyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the inflated root has no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityMdyPhoneBinding>inflateInternal(inflater, R.layout.activity_mdy_phone, null, false, component);
  }

  public static ActivityMdyPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMdyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from activity_mdy_phone.
    // ViewDataBinding.bind chooses the binding class by the layout id given here.
    return (ActivityMdyPhoneBinding)bind(component, view, R.layout.activity_mdy_phone);
  }
}
