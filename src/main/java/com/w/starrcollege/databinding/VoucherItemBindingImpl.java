/*
 * Concrete binding for the voucher item layout. mapBindings fills a seven-slot array by view id;
 * slots 1 to 6 go to the parent's view fields, and slot 0, the root LinearLayout, is kept here.
 * There are no variables and no observed fields. A single dirty flag, set by invalidateAll and
 * cleared by executeBindings, is all the binding state.
 */
package com.w.starrcollege.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.w.starrcollege.R;

/**
 * A binding pass writes nothing, so any text or colour on these views is set by whoever holds the
 * binding.
 */
public class VoucherItemBindingImpl extends VoucherItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_bg, 1);
        sViewsWithIds.put(R.id.vo_value, 2);
        sViewsWithIds.put(R.id.tv_vo_limit, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_date, 5);
        sViewsWithIds.put(R.id.tv_used_state, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VoucherItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VoucherItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced from the table above: header_bg at 1 goes to headerBg, tv_date at 5 to tvDate,
        // tv_title at 4 to tvTitle, tv_used_state at 6 to tvUsedState, tv_vo_limit at 3 to
        // tvVoLimit, and vo_value at 2 to voValue.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding dirty, so the first pass runs executeBindings, which only clears the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable as set without keeping it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x1L. Both
     * values are nonzero, so hasPendingBindings is true before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
