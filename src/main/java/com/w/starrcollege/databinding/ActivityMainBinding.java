/*
 * Declares the main screen's binding. Its fields hold the content container, the login prompt with
 * its close image and text, the bottom navigation bar, and viewGuide, which is itself a binding
 * for an included layout. Unlike the login binding it exposes no variables and no setter, so
 * callers only inflate or bind and then use the fields. All static factories resolve to the
 * activity_main layout, and the short forms supply the default component.
 */
package com.w.starrcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.w.starrcollege.R;

/**
 * Binding for activity_main: the fragment container, the login prompt, the bottom bar and the
 * included guide overlay. The layout has no variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationBar bottomBar;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final TextView tvLogin;

  /**
   * A nested binding, not a view. Its root view is reached through viewGuide.getRoot(), and the
   * subclass forwards invalidation, lifecycle and binding passes to it.
   */
  @NonNull
  public final ViewGuideBinding viewGuide;

  /**
   * _localFieldCount counts the observed child bindings, and the subclass passes 1 for viewGuide.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationBar bottomBar, FrameLayout content, ImageView imgClose,
      LinearLayout loginLayout, TextView tvLogin, ViewGuideBinding viewGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.content = content;
    this.imgClose = imgClose;
    this.loginLayout = loginLayout;
    this.tvLogin = tvLogin;
    this.viewGuide = viewGuide;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller attaches the root view.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_main.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
