/*
 * Exposes the views of the mine_fragment layout as typed public fields, plus one bindable click
 * listener shared by the tappable entries. Instances come from the static inflate and bind
 * methods, all of which pass R.layout.mine_fragment to ViewDataBinding. The concrete subclass
 * fills the 36 view fields in its constructor and implements setClick. A listener set through
 * setClick, or through setVariable with its variable id, is attached to the clickable views on the
 * next rebind, and getClick returns whatever was last stored.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.w.starrcollege.R;

public abstract class MineFragmentBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout certificateItem;

  @NonNull
  public final BLLinearLayout funLayout;

  @NonNull
  public final ImageView imgCertificate;

  @NonNull
  public final ImageView imgMsg;

  @NonNull
  public final ImageView imgOrder;

  @NonNull
  public final ImageView imgRes;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgStudyRecord;

  /**
   * A ShapeableImageView, the Material ImageView subclass with a shapeable outline. It is one of
   * the views that receives the shared click listener.
   */
  @NonNull
  public final ShapeableImageView imgUser;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final ImageView imgVoucher;

  /**
   * Found only by ID and never touched by executeBindings, so any text or listener must be set by
   * the caller. The same is true of kfPhone and the other views outside the listener group.
   */
  @NonNull
  public final TextView kfEmail;

  @NonNull
  public final TextView kfPhone;

  @NonNull
  public final ConstraintLayout msgItem;

  @NonNull
  public final LinearLayout orderItem;

  @NonNull
  public final ConstraintLayout resItem;

  @NonNull
  public final ConstraintLayout settingItem;

  @NonNull
  public final LinearLayout studyRecordItem;

  @NonNull
  public final TextView tvCertificate;

  @NonNull
  public final TextView tvMsg;

  /**
   * A BLTextView that belongs to the group of thirteen views given the shared click listener.
   */
  @NonNull
  public final BLTextView tvOpenVip;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvRes;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvStudyRecord;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVipSubTitle;

  @NonNull
  public final TextView tvVoucher;

  @NonNull
  public final ConstraintLayout userLayout;

  @NonNull
  public final ImageView vipBg;

  @NonNull
  public final BLLinearLayout vipFunLayout;

  @NonNull
  public final LinearLayout voucherItem;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Parameters follow the alphabetical order of the field declarations, and the subclass casts
   * each bindings slot to match that order. Adding or renaming a view therefore means changing
   * this list and the subclass's casts together.
   */
  protected MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull LinearLayout certificateItem, @NonNull BLLinearLayout funLayout,
      @NonNull ImageView imgCertificate, @NonNull ImageView imgMsg, @NonNull ImageView imgOrder,
      @NonNull ImageView imgRes, @NonNull ImageView imgScan, @NonNull ImageView imgSetting,
      @NonNull ImageView imgShare, @NonNull ImageView imgStudyRecord,
      @NonNull ShapeableImageView imgUser, @NonNull ImageView imgVip, @NonNull ImageView imgVoucher,
      @NonNull TextView kfEmail, @NonNull TextView kfPhone,
      @NonNull ConstraintLayout msgItem, @NonNull LinearLayout orderItem,
      @NonNull ConstraintLayout resItem, @NonNull ConstraintLayout settingItem,
      @NonNull LinearLayout studyRecordItem, @NonNull TextView tvCertificate,
      @NonNull TextView tvMsg, @NonNull BLTextView tvOpenVip, @NonNull TextView tvOrder,
      @NonNull TextView tvRes, @NonNull TextView tvSetting, @NonNull TextView tvStudyRecord,
      @NonNull TextView tvSubTitle, @NonNull TextView tvUsername, @NonNull TextView tvVip,
      @NonNull TextView tvVipSubTitle, @NonNull TextView tvVoucher,
      @NonNull ConstraintLayout userLayout, @NonNull ImageView vipBg,
      @NonNull BLLinearLayout vipFunLayout, @NonNull LinearLayout voucherItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certificateItem = certificateItem;
    this.funLayout = funLayout;
    this.imgCertificate = imgCertificate;
    this.imgMsg = imgMsg;
    this.imgOrder = imgOrder;
    this.imgRes = imgRes;
    this.imgScan = imgScan;
    this.imgSetting = imgSetting;
    this.imgShare = imgShare;
    this.imgStudyRecord = imgStudyRecord;
    this.imgUser = imgUser;
    this.imgVip = imgVip;
    this.imgVoucher = imgVoucher;
    this.kfEmail = kfEmail;
    this.kfPhone = kfPhone;
    this.msgItem = msgItem;
    this.orderItem = orderItem;
    this.resItem = resItem;
    this.settingItem = settingItem;
    this.studyRecordItem = studyRecordItem;
    this.tvCertificate = tvCertificate;
    this.tvMsg = tvMsg;
    this.tvOpenVip = tvOpenVip;
    this.tvOrder = tvOrder;
    this.tvRes = tvRes;
    this.tvSetting = tvSetting;
    this.tvStudyRecord = tvStudyRecord;
    this.tvSubTitle = tvSubTitle;
    this.tvUsername = tvUsername;
    this.tvVip = tvVip;
    this.tvVipSubTitle = tvVipSubTitle;
    this.tvVoucher = tvVoucher;
    this.userLayout = userLayout;
    this.vipBg = vipBg;
    this.vipFunLayout = vipFunLayout;
    this.voucherItem = voucherItem;
  }

  /**
   * In the subclass, this stores the listener, marks it dirty and requests a rebind. Passing null
   * removes the listener from the bound views on that rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the stored listener, which is null until setClick has been called.
    return mClick;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.mine_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so parent layout parameters are not applied and the root stays
    // detached.
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.mine_fragment, null, false, component);
  }

  public static MineFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from mine_fragment. The cast relies on the binding being
    // looked up by that layout id.
    return (MineFragmentBinding)bind(component, view, R.layout.mine_fragment);
  }
}
