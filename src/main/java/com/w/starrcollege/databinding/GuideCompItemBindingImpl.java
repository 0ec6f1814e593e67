/*
 * Builds the guide_comp_item binding and pushes one click listener onto the three page buttons.
 * Construction maps five slots from the root, casts them into the parent's fields, clears the tags
 * that mapBindings used to find views, tags the root and marks the binding dirty. setClick stores
 * the listener, sets bit 0x1, notifies property observers and requests a rebind. When the rebind
 * runs, executeBindings takes the flags and, if bit 0x1 or 0x2 is set, gives the current listener
 * to all three buttons.
 */
package com.w.starrcollege.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.w.starrcollege.R;

/**
 * Applies the click listener to the three page buttons.
 */
public class GuideCompItemBindingImpl extends GuideCompItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only guide_img is found by id, in slot 4. Slots 1 to 3 hold the three buttons, which
        // mapBindings locates through their binding tags because they take the click expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_img, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GuideCompItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the three bound buttons and guide_img.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GuideCompItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, which gives slots 4, 1, 2 and then 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags on the three buttons served only to locate them during mapBindings, so they are
        // cleared along with the root's tag.
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        this.tvThree.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, and 0x1 belongs to the click variable.
                // executeBindings tests both bits with the mask 0x3.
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
        // Variable id 1 is the click listener; a value of another type fails the cast. Any other
        // id reports false.
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // The listener is stored before the bit is set, so the rebind that follows reads the new
        // value.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 1, the id setVariable uses for the click listener, that it
        // changed.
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
            // Flags are copied and cleared in one locked step, so a setClick that arrives during
            // the rebind sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all three buttons receive the same listener even if setClick runs
        // meanwhile.
        android.view.View.OnClickListener click = mClick;

        // Worked example: after setClick the flags are 0x1, and 0x1 & 0x3 is non-zero, so the
        // listener is applied; after invalidateAll they are 0x2, which also passes the mask. A
        // null listener is passed to setOnClickListener as is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvFirst.setOnClickListener(click);
            this.tvSecond.setOnClickListener(click);
            this.tvThree.setOnClickListener(click);
        }
    }
    /**
     * All ones at creation passes the 0x3 mask, and the constructor's invalidateAll then narrows
     * it to 0x2. The flags are touched only under this object's lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
