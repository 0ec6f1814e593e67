/*
 * Abstract data binding for the homework_audio_layout resource. It exposes the layout's views as
 * final fields and holds one bindable click listener, while the concrete subclass decides how that
 * listener reaches the views. Callers get an instance in one of two ways: by inflating the layout
 * through a static inflate overload, or by wrapping an already-inflated root with bind. Overloads
 * without a component argument pass the default binding component. The subclass constructor fills
 * every view field once, so the fields never change afterwards.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.noober.background.view.BLImageButton;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.w.starrcollege.R;

public abstract class HomeworkAudioLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView audioAnimView;

  @NonNull
  public final ConstraintLayout audioContainer;

  @NonNull
  public final BLImageButton imgDel;

  @NonNull
  public final TextView tvAudioLabel;

  @NonNull
  public final BLLinearLayout tvRecord;

  @NonNull
  public final BLTextView tvRecordContent;

  @NonNull
  public final TextView tvRecordNotice;

  /**
   * Listener for the layout's click variable. It is written only through setClick, which the
   * subclass implements, and read back by getClick.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected HomeworkAudioLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView audioAnimView, ConstraintLayout audioContainer, BLImageButton imgDel,
      TextView tvAudioLabel, BLLinearLayout tvRecord, BLTextView tvRecordContent,
      TextView tvRecordNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioAnimView = audioAnimView;
    this.audioContainer = audioContainer;
    this.imgDel = imgDel;
    this.tvAudioLabel = tvAudioLabel;
    this.tvRecord = tvRecord;
    this.tvRecordContent = tvRecordContent;
    this.tvRecordNotice = tvRecordNotice;
  }

  /**
   * Callers should use this rather than writing mClick directly, because the implementation also
   * marks the binding dirty and schedules the views to be rebound.
   */
  public abstract void setClick(@Nullable View.OnClickListener Click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static HomeworkAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the inflated view is added to root;
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeworkAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding for its root
    // view, typed to this class.
    return ViewDataBinding.<HomeworkAudioLayoutBinding>inflateInternal(inflater, R.layout.homework_audio_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeworkAudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeworkAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is created detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<HomeworkAudioLayoutBinding>inflateInternal(inflater, R.layout.homework_audio_layout, null, false, component);
  }

  public static HomeworkAudioLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeworkAudioLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a homework_audio_layout inflation for the lookup by layout id
    // to yield this binding type.
    return (HomeworkAudioLayoutBinding)bind(component, view, R.layout.homework_audio_layout);
  }
}
