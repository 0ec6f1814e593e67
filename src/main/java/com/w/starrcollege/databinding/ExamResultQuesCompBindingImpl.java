/*
 * Builds the exam_result_ques_comp binding and carries the click variable, which no expression in
 * this layout reads. Construction maps four slots from the root, casts them into the parent's
 * fields, tags the root and marks the binding dirty. setVariable routes variable id 1 to setClick,
 * which only stores the listener in mClick. executeBindings therefore has nothing to apply and
 * just clears the flags.
 */
package com.w.starrcollege.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.w.starrcollege.R;

/**
 * No view takes the click variable, so setClick only stores the listener.
 */
public class ExamResultQuesCompBindingImpl extends ExamResultQuesCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the ids take slots 1 to 3. For example, option_container goes to
        // slot 2 and becomes optionContainer.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_ques_name, 1);
        sViewsWithIds.put(R.id.option_container, 2);
        sViewsWithIds.put(R.id.tv_answer, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ExamResultQuesCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and the three ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ExamResultQuesCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, which gives slots 2, 3 and then 1, not
        // the id table's order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared first, and then setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit here, so any non-zero value means a rebind is pending.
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
        boolean variableSet = true;
        // Variable id 1 is the click listener. A value that is not an OnClickListener fails the
        // cast with a ClassCastException, and any other id reports false so the caller knows the
        // variable was not taken.
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the listener. It sets no dirty bit and requests no rebind, so calling it causes
     * no view update.
     */
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (count 0), so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is no expression to apply, so clearing the flags ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones at creation marks the binding dirty, and the constructor's invalidateAll narrows
     * this to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
