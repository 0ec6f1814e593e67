/*
 * Implements a message row binding that maps five views: the root at slot 0, three text views at
 * slots 1 to 3, and the line view, found by id, at slot 4. setMsg stores the message, sets dirty
 * bit 0x1 and requests a rebind. invalidateAll sets bit 0x2. When either bit is set,
 * executeBindings reads the title, content and creation time from the message and writes them into
 * the three text views.
 */
package com.w.starrcollege.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.w.starrcollege.R;

/**
 * Shows the title, content and creation time of msg. No view takes the click variable.
 */
public class MsgItemBindingImpl extends MsgItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No nested layouts are included.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only line is found by id. The text views at slots 1 to 3 are found through their binding
        // tags.
        sViewsWithIds.put(R.id.line, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MsgItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the root, three tagged text views and the line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MsgItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These three views were found by binding tag. Clearing the tags frees them for other
        // uses.
        this.tvContent.setTag(null);
        this.tvDate.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces the texts to be written again on the next pass, even when msg has not
                // changed.
                mDirtyFlags = 0x2L;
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
        // Id 1 takes the click listener and id 5 takes the message. Any other id returns false.
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setMsg((com.w.starrcollege.mine.bean.MsgItemBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Only stores the listener. No dirty bit, notification or rebind follows.
        this.mClick = Click;
    }

    public void setMsg(@Nullable com.w.starrcollege.mine.bean.MsgItemBean Msg) {
        // The stored bean itself is not observed. Changes made inside it appear only after setMsg
        // or invalidateAll runs again.
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.w.starrcollege.mine.bean.MsgItemBean msg = mMsg;
        java.lang.String msgTitle = null;
        java.lang.String msgContent = null;
        java.lang.String msgCreateTime = null;

        // For example, after setMsg the flags are 0x3 and the getters run. If msg is null, all
        // three strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (msg != null) {
                    msgTitle = msg.getTitle();
                    msgContent = msg.getContent();
                    msgCreateTime = msg.getCreateTime();
                }
        }
        // A null string clears the view's text, so a null msg empties the title, content and date.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, msgContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, msgCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, msgTitle);
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
