/*
 * Abstract binding for homework_item_comp that exposes its views as final fields; unlike the other
 * homework bindings shown, it declares no bindable variable or setter. One field is a nested
 * binding for an included recycler layout from the core module, so the recycler's own views are
 * reached through that object. Instances come from the static inflate overloads or from bind on an
 * existing root, with the default component used when none is given.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;
import com.w.core.databinding.ComRecycleVuBinding;
import com.w.starrcollege.R;

public abstract class HomeworkItemCompBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView audioAnimView;

  @NonNull
  public final LinearLayout imagesLayout;

  @NonNull
  public final ShapeableImageView imgUser;

  /**
   * Binding of an included layout rather than a view, so its views are reached as fields of this
   * nested binding.
   */
  @NonNull
  public final ComRecycleVuBinding recyclerView;

  @NonNull
  public final BLTextView tvAudio;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDoHomeworkTime;

  @NonNull
  public final TextView tvUsername;

  /**
   * Fields are assigned once here in parameter order; a subclass must pass the views in that same
   * order.
   */
  protected HomeworkItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView audioAnimView, LinearLayout imagesLayout, ShapeableImageView imgUser,
      ComRecycleVuBinding recyclerView, BLTextView tvAudio,
      TextView tvContent, TextView tvDoHomeworkTime, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioAnimView = audioAnimView;
    this.imagesLayout = imagesLayout;
    this.imgUser = imgUser;
    this.recyclerView = recyclerView;
    this.tvAudio = tvAudio;
    this.tvContent = tvContent;
    this.tvDoHomeworkTime = tvDoHomeworkTime;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static HomeworkItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeworkItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed homework_item_comp resource and returns its binding, typed to this class.
    return ViewDataBinding.<HomeworkItemCompBinding>inflateInternal(inflater, R.layout.homework_item_comp, root, attachToRoot, component);
  }

  @NonNull
  public static HomeworkItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeworkItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view without a parent and without attaching it.
    return ViewDataBinding.<HomeworkItemCompBinding>inflateInternal(inflater, R.layout.homework_item_comp, null, false, component);
  }

  public static HomeworkItemCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeworkItemCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from homework_item_comp for the cast to this type to
    // succeed.
    return (HomeworkItemCompBinding)bind(component, view, R.layout.homework_item_comp);
  }
}
