/*
 * Gives typed access to study_sessions_item_vu. It exposes the card container, the poster image,
 * the "more" and study BL text views and two plain text views, together with two bindable inputs:
 * a click listener and a SessionItemBean. The concrete subclass implements setClick and
 * setItemData, stores the values in mClick and mItemData, and schedules a rebind. The getters read
 * those fields back unchanged. Every inflate and bind overload resolves through ViewDataBinding
 * with R.layout.study_sessions_item_vu, falling back to the default component when none is
 * supplied.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.w.starrcollege.R;
import com.w.starrcollege.home.bean.SessionItemBean;

public abstract class StudySessionsItemVuBinding extends ViewDataBinding {
  @NonNull
  public final BLConstraintLayout cardContainer;

  @NonNull
  public final ShapeableImageView sessionImg;

  @NonNull
  public final BLTextView tvMore;

  @NonNull
  public final TextView tvSessionName;

  @NonNull
  public final BLTextView tvStudy;

  @NonNull
  public final TextView tvTitle;

  /**
   * A single listener that the subclass attaches to several clickable views in its binding pass.
   */
  @Bindable
  protected OnClickListener mClick;

  /**
   * Supplies the poster URL, display title and button text. It may be null, in which case those
   * views receive null values.
   */
  @Bindable
  protected SessionItemBean mItemData;

  protected StudySessionsItemVuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLConstraintLayout cardContainer, ShapeableImageView sessionImg, BLTextView tvMore,
      TextView tvSessionName, BLTextView tvStudy, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.sessionImg = sessionImg;
    this.tvMore = tvMore;
    this.tvSessionName = tvSessionName;
    this.tvStudy = tvStudy;
    this.tvTitle = tvTitle;
  }

  /**
   * An implementation must store the listener and mark its dirty bit so that the next pass
   * reattaches it.
   */
  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  /**
   * An implementation must store the item and mark its dirty bit so that the next pass re-reads
   * the poster, title and button text.
   */
  public abstract void setItemData(@Nullable SessionItemBean itemData);

  @Nullable
  public SessionItemBean getItemData() {
    return mItemData;
  }

  @NonNull
  public static StudySessionsItemVuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudySessionsItemVuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes an explicit binding component instead of the default; this overload is marked
    // deprecated.
    return ViewDataBinding.<StudySessionsItemVuBinding>inflateInternal(inflater, R.layout.study_sessions_item_vu, root, attachToRoot, component);
  }

  @NonNull
  public static StudySessionsItemVuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudySessionsItemVuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with the given component.
    return ViewDataBinding.<StudySessionsItemVuBinding>inflateInternal(inflater, R.layout.study_sessions_item_vu, null, false, component);
  }

  public static StudySessionsItemVuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudySessionsItemVuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from study_sessions_item_vu.
    return (StudySessionsItemVuBinding)bind(component, view, R.layout.study_sessions_item_vu);
  }
}
