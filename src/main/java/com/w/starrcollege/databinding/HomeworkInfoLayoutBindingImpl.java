/*
 * Concrete binding for homework_info_layout that wires one click listener to the description
 * layout, the detail-state image and the show-detail text. The constructor maps thirteen views
 * into an array, hands them to the base constructor, clears the tags on the bound views and
 * requests a first rebind with the catch-all bit set. setClick marks bit 0 and requests another
 * rebind. executeBindings takes and clears the flags under the lock and sets the listener when
 * either bit is present. All reads and writes of mDirtyFlags in the methods are guarded by
 * synchronized(this).
 */
package com.w.starrcollege.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.w.starrcollege.R;

public class HomeworkInfoLayoutBindingImpl extends HomeworkInfoLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 12 belong to views with ids but no expressions; slots 0 to 3 are the root and
        // the three clickable views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_date, 5);
        sViewsWithIds.put(R.id.tv_state, 6);
        sViewsWithIds.put(R.id.require_container, 7);
        sViewsWithIds.put(R.id.tv_require, 8);
        sViewsWithIds.put(R.id.tv_content, 9);
        sViewsWithIds.put(R.id.tv_attach_start, 10);
        sViewsWithIds.put(R.id.tv_attach_icon, 11);
        sViewsWithIds.put(R.id.tv_attach_name, 12);
    }

    public HomeworkInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indexes 0 to 12 used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HomeworkInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order; for example
        // descLayout is slot 1 and tvTitle is slot 4.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            , (BLConstraintLayout) bindings[7]
            , (ImageView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (BLTextView) bindings[6]
            , (TextView) bindings[4]
            );
        // Removes the binding markers from the root and the three views that receive the listener.
        this.descLayout.setTag(null);
        this.homeworkInfoContainer.setTag(null);
        this.imgDetailState.setTag(null);
        this.tvShowDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still passes the 0x3 mask, so the first pass applies mClick even when
                // it is null.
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
        // Accepts only variable id 1 (click) and returns false for every other id.
        boolean variableSet = true;
        // variable id 1 is "click"
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0 records that the listener changed; for example, flags of 0 become 0x1.
            mDirtyFlags |= 0x1L;
        }
        // Fires callbacks for property id 1 before the rebind is requested.
        notifyPropertyChanged(1);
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
            // Swapping the flags under the lock keeps a concurrent setClick from being cleared
            // without being applied.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null listener removes click handling from the three views.
        android.view.View.OnClickListener myVariable = mClick;

        if ((dirtyFlags & 0x3L) != 0) {
            // All three views share one listener, which must branch on the clicked view itself.
            this.descLayout.setOnClickListener(myVariable);
            this.imgDetailState.setOnClickListener(myVariable);
            this.tvShowDetail.setOnClickListener(myVariable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
