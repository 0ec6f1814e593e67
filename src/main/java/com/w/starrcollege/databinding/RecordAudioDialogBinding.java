/*
 * Gives typed access to the record_audio_dialog layout, exposing its image view and time text view
 * as final fields set by the constructor. Every inflate and bind overload reaches the library's
 * inflateInternal or bind with R.layout.record_audio_dialog and casts the result.
 * DataBindingUtil.getDefaultComponent() is used when no component is passed.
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
 * Binding for record_audio_dialog: the running record time and the view that stops recording.
 */
public abstract class RecordAudioDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView centerView;

  @NonNull
  public final TextView tvRecordTime;

  protected RecordAudioDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView centerView, TextView tvRecordTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerView = centerView;
    this.tvRecordTime = tvRecordTime;
  }

  @NonNull
  public static RecordAudioDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordAudioDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecordAudioDialogBinding>inflateInternal(inflater, R.layout.record_audio_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RecordAudioDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordAudioDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root wherever it is needed.
    return ViewDataBinding.<RecordAudioDialogBinding>inflateInternal(inflater, R.layout.record_audio_dialog, null, false, component);
  }

  public static RecordAudioDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordAudioDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecordAudioDialogBinding)bind(component, view, R.layout.record_audio_dialog);
  }
}
