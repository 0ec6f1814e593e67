/*
 * Abstract binding for the class detail screen that holds its back image, class name, tab bar and
 * page pager as final fields, together with the click listener variable. A generated subclass
 * supplies the views and implements setClick to record mClick and schedule the rebind that applies
 * it to the back image. The short inflate and bind overloads pass DataBindingUtil's default
 * component to the deprecated ones, which work on R.layout.activity_class_detail.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.w.starrcollege.R;

/**
 * Binding for activity_class_detail: the class title and the module tabs with their pager. The
 * click listener goes to imgBack.
 */
public abstract class ActivityClassDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  /**
   * The binding only holds tabLayout and viewPager; it does not connect the tabs to the pager's
   * pages.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Parameters follow field order, while the subclass reads the views from differently numbered
   * slots.
   */
  protected ActivityClassDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, TabLayout tabLayout, TextView tvClassName, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.tabLayout = tabLayout;
    this.tvClassName = tvClassName;
    this.viewPager = viewPager;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the last listener passed to setClick, or null if none was.
    return mClick;
  }

  @NonNull
  public static ActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClassDetailBinding>inflateInternal(inflater, R.layout.activity_class_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClassDetailBinding>inflateInternal(inflater, R.layout.activity_class_detail, null, false, component);
  }

  public static ActivityClassDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_class_detail instead of inflating a new one.
    return (ActivityClassDetailBinding)bind(component, view, R.layout.activity_class_detail);
  }
}
