/*
 * Holds the two views of com_recycle_vu in final fields and offers the static ways to create the
 * binding. Each inflate or bind overload without a component passes DataBindingUtil's default
 * component to its deprecated sibling. That sibling calls into ViewDataBinding with the
 * com_recycle_vu layout id. The instance that comes back is the subclass that DataBinderMapperImpl
 * builds for that id.
 */
package com.w.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.w.core.R;

/**
 * Binding for com_recycle_vu: a refresh layout holding one list. The layout has no bindable
 * variables.
 */
public abstract class ComRecycleVuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView reView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ComRecycleVuBindingImpl passes 0.
   */
  protected ComRecycleVuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView reView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reView = reView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ComRecycleVuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComRecycleVuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComRecycleVuBinding>inflateInternal(inflater, R.layout.com_recycle_vu, root, attachToRoot, component);
  }

  @NonNull
  public static ComRecycleVuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComRecycleVuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root gets no layout params from a container.
    return ViewDataBinding.<ComRecycleVuBinding>inflateInternal(inflater, R.layout.com_recycle_vu, null, false, component);
  }

  public static ComRecycleVuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComRecycleVuBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the data binding mappers with this layout id, so the view must carry the
    // layout/com_recycle_vu_0 tag that DataBinderMapperImpl checks.
    return (ComRecycleVuBinding)bind(component, view, R.layout.com_recycle_vu);
  }
}
