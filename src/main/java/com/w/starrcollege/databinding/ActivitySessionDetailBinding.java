/*
 * Declares the typed view fields and the bindable click property for the session detail layout,
 * along with the static ways to get an instance. The inflate overloads inflate
 * R.layout.activity_session_detail through the library, and bind attaches to a view that is
 * already inflated. Both return the layout's concrete subclass, which fills the final fields once
 * through this constructor and implements setClick.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.w.starrcollege.R;

/**
 * Binding for activity_session_detail: the session title and the module tabs with their pager. The
 * click listener goes to imgBack and imgShare.
 */
public abstract class ActivitySessionDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSessionName;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Backing value for getClick. setClick in the subclass writes it and also marks it dirty and
   * queues a rebind; assigning the field directly would skip both steps.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The views are
   * stored as given, so callers must pass them in this parameter order.
   */
  protected ActivitySessionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView imgBack, ImageView imgShare, TabLayout tabLayout,
      TextView tvSessionName, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imgBack = imgBack;
    this.imgShare = imgShare;
    this.tabLayout = tabLayout;
    this.tvSessionName = tvSessionName;
    this.viewPager = viewPager;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the default component set through DataBindingUtil. attachToRoot works as in
   * LayoutInflater: when true, the inflated view is added to root.
   */
  @NonNull
  public static ActivitySessionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySessionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySessionDetailBinding>inflateInternal(inflater, R.layout.activity_session_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ params from the XML are
   * not resolved against any parent.
   */
  @NonNull
  public static ActivitySessionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySessionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySessionDetailBinding>inflateInternal(inflater, R.layout.activity_session_detail, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout; the cast holds because the layout id
   * selects this binding type.
   */
  public static ActivitySessionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySessionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySessionDetailBinding)bind(component, view, R.layout.activity_session_detail);
  }
}
