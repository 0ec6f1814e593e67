/*
 * Base class for views built on a binding. Every init overload ends in init(ViewDataBinding),
 * which stores the binding, takes mContext from its root view and then calls afterInit, where
 * subclasses wire their clicks. bindData is called per item after setAdapterPos and setVuCallBack
 * have stored the position and the callback. Parent, layout id and callback are stored without
 * checks.
 */
package com.w.core.vu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A composed view: inflates getLayoutId() into its binding (or takes a binding already inflated),
 * then runs afterInit once. Fields and getters are both public, as the item views read either form.
 */
public abstract class BaseVu<B extends ViewDataBinding, T> implements Vu<T> {
    /**
     * Simple name of the runtime subclass, so each subclass logs under its own tag.
     */
    public final String TAG = getClass().getSimpleName();
    public B binding;
    public Context mContext;
    /** Set by the holder before each bindData; -1 until then. */
    public int adapterPosition = -1;
    public VuCallBack<Object> mVuCallBack;
    private Object parent;
    private int layoutId;

    public B getBinding() {
        return binding;
    }

    public Context getMContext() {
        return mContext;
    }

    public String getTAG() {
        return TAG;
    }

    public int getAdapterPosition() {
        return adapterPosition;
    }

    public VuCallBack<Object> getMVuCallBack() {
        return mVuCallBack;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public View getView() {
        // Null until an init overload has run.
        return binding == null ? null : binding.getRoot();
    }

    @Override
    public void bindParent(Object parent) {
        this.parent = parent;
    }

    @Override
    public Object getParent() {
        return parent;
    }

    @Override
    public void init(LayoutInflater inflater, ViewGroup container) {
        // Inflates against container without attaching it, so the root gets layout params from
        // container while the caller decides where the view goes.
        init((ViewDataBinding) DataBindingUtil.inflate(inflater, getLayoutId(), container, false));
    }

    @Override
    public void init(Context context) {
        // With no parent, the layout params written on the layout root are dropped.
        init((ViewDataBinding) DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void init(ViewDataBinding viewDataBinding) {
        binding = (B) viewDataBinding;
        // The context is read from the root view, so this overload needs no context argument.
        mContext = viewDataBinding.getRoot().getContext();
        afterInit();
    }

    @Override
    public int getLayoutId() {
        // 0 unless setLayoutId was called; a subclass that overrides getLayoutId bypasses this
        // field.
        return layoutId;
    }

    @Override
    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public void bindData(T data) {
    }

    @Override
    public int getAdapterPos() {
        return adapterPosition;
    }

    @Override
    public void setAdapterPos(int pos) {
        adapterPosition = pos;
    }

    @Override
    public void setVuCallBack(VuCallBack<Object> callBack) {
        mVuCallBack = callBack;
    }

    @Override
    public VuCallBack<Object> getVuCallBack() {
        return mVuCallBack;
    }

    @Override
    public void executePendingBindings() {
        // Does nothing before init, while binding is still null.
        if (binding != null) binding.executePendingBindings();
    }
}
