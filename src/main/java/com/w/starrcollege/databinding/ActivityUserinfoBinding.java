/*
 * Typed holder for activity_userinfo, exposing the top bar, the avatar and a set of profile rows
 * to the screen's code. Six rows (company, email, English name, job, nickname, phone) each come as
 * a ConstraintLayout item with an icon, a label, a value text and an arrow. A shared click
 * listener is the only variable: setClick is left to a concrete subclass, and getClick returns the
 * stored value. The static inflate and bind methods create or look up an instance through
 * ViewDataBinding.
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
import com.w.starrcollege.R;

/**
 * Binding for activity_userinfo: the avatar and the six user-info rows, all sharing one click listener.
 */
public abstract class ActivityUserinfoBinding extends ViewDataBinding {
  /**
   * Each row's arrow, item, icon, label and value are separate fields. Changing one row's
   * appearance can mean updating up to five views.
   */
  @NonNull
  public final ImageView companyArrow;

  /**
   * The item layouts are the row containers; a click on one reaches the shared listener with that
   * container as the view argument.
   */
  @NonNull
  public final ConstraintLayout companyItem;

  @NonNull
  public final ImageView emailArrow;

  @NonNull
  public final ConstraintLayout emailItem;

  @NonNull
  public final ImageView englishArrow;

  @NonNull
  public final ConstraintLayout englishNameItem;

  /**
   * Groups the rows. Hiding it hides every row, but the fields still hold the views.
   */
  @NonNull
  public final LinearLayout funLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCompany;

  @NonNull
  public final ImageView imgEmail;

  @NonNull
  public final ImageView imgEnglish;

  @NonNull
  public final ImageView imgJob;

  @NonNull
  public final ImageView imgNick;

  @NonNull
  public final ImageView imgPhone;

  /**
   * The avatar is a ShapeableImageView, so its corner or circle shape comes from the layout's
   * shape settings, not from code here.
   */
  @NonNull
  public final ShapeableImageView imgUser;

  @NonNull
  public final ImageView jobArrow;

  @NonNull
  public final ConstraintLayout jobItem;

  @NonNull
  public final ImageView nickArrow;

  @NonNull
  public final ConstraintLayout nicknameItem;

  @NonNull
  public final ImageView phoneArrow;

  @NonNull
  public final ConstraintLayout phoneItem;

  /**
   * Top area around the avatar and the tvSettingAvatar prompt, kept apart from funLayout.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * The value texts are never written by this class; the screen code fills them after loading the
   * user data.
   */
  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyLabel;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailLabel;

  @NonNull
  public final TextView tvEnglishname;

  @NonNull
  public final TextView tvEnglishnameLabel;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvJobLabel;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNicknameLabel;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneLabel;

  /**
   * The text that sits with the avatar; its text comes from the layout unless calling code changes
   * it.
   */
  @NonNull
  public final TextView tvSettingAvatar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setClick. A single listener serves every clickable view, which must tell them apart
   * by the View it receives.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * All 36 views are handed in already cast by the concrete binding. The parameter order must
   * match the field assignments below.
   */
  protected ActivityUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView companyArrow, ConstraintLayout companyItem, ImageView emailArrow,
      ConstraintLayout emailItem, ImageView englishArrow, ConstraintLayout englishNameItem,
      LinearLayout funLayout, ImageView imgBack, ImageView imgCompany, ImageView imgEmail,
      ImageView imgEnglish, ImageView imgJob, ImageView imgNick, ImageView imgPhone,
      ShapeableImageView imgUser, ImageView jobArrow, ConstraintLayout jobItem, ImageView nickArrow,
      ConstraintLayout nicknameItem, ImageView phoneArrow, ConstraintLayout phoneItem,
      ConstraintLayout topLayout, TextView tvCompany, TextView tvCompanyLabel, TextView tvEmail,
      TextView tvEmailLabel, TextView tvEnglishname, TextView tvEnglishnameLabel, TextView tvJob,
      TextView tvJobLabel, TextView tvNickname, TextView tvNicknameLabel, TextView tvPhone,
      TextView tvPhoneLabel, TextView tvSettingAvatar, TextView tvTitle) {
    // The local field count is passed straight through to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.companyArrow = companyArrow;
    this.companyItem = companyItem;
    this.emailArrow = emailArrow;
    this.emailItem = emailItem;
    this.englishArrow = englishArrow;
    this.englishNameItem = englishNameItem;
    this.funLayout = funLayout;
    this.imgBack = imgBack;
    this.imgCompany = imgCompany;
    this.imgEmail = imgEmail;
    this.imgEnglish = imgEnglish;
    this.imgJob = imgJob;
    this.imgNick = imgNick;
    this.imgPhone = imgPhone;
    this.imgUser = imgUser;
    this.jobArrow = jobArrow;
    this.jobItem = jobItem;
    this.nickArrow = nickArrow;
    this.nicknameItem = nicknameItem;
    this.phoneArrow = phoneArrow;
    this.phoneItem = phoneItem;
    this.topLayout = topLayout;
    this.tvCompany = tvCompany;
    this.tvCompanyLabel = tvCompanyLabel;
    this.tvEmail = tvEmail;
    this.tvEmailLabel = tvEmailLabel;
    this.tvEnglishname = tvEnglishname;
    this.tvEnglishnameLabel = tvEnglishnameLabel;
    this.tvJob = tvJob;
    this.tvJobLabel = tvJobLabel;
    this.tvNickname = tvNickname;
    this.tvNicknameLabel = tvNicknameLabel;
    this.tvPhone = tvPhone;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvSettingAvatar = tvSettingAvatar;
    this.tvTitle = tvTitle;
  }

  /**
   * Expected to store the listener and schedule a rebind, so the views get it on the next bind
   * pass rather than at once.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the last stored listener, which may be null.
    return mClick;
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_userinfo. With attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityUserinfoBinding>inflateInternal(inflater, R.layout.activity_userinfo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent, so the root comes back detached and without parent layout parameters.
    return ViewDataBinding.<ActivityUserinfoBinding>inflateInternal(inflater, R.layout.activity_userinfo, null, false, component);
  }

  public static ActivityUserinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from activity_userinfo. The cast fails for
    // a view from any other layout.
    return (ActivityUserinfoBinding)bind(component, view, R.layout.activity_userinfo);
  }
}
