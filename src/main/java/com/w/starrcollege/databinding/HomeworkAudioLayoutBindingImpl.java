/*
 * Concrete binding for homework_audio_layout that routes one click listener to the delete button
 * and both record views. Construction maps the view tree into a seven-slot array, stores the typed
 * views in the base fields, marks the binding dirty and requests a rebind. setClick sets a dirty
 * bit and requests another rebind. executeBindings later reads and clears the dirty bits under the
 * object lock and applies the listener when bit 0 or bit 1 is set. mDirtyFlags is the shared
 * state, and every access to it in the methods happens inside synchronized(this).
 */
package com.w.starrcollege.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.noober.background.view.BLImageButton;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.w.starrcollege.R;

public class HomeworkAudioLayoutBindingImpl extends HomeworkAudioLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions get slots 4 to 6. Slots 0 to 3 hold the
        // root and the views that carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_record_notice, 4);
        sViewsWithIds.put(R.id.tv_audio_label, 5);
        sViewsWithIds.put(R.id.audioAnimView, 6);
    }

    public HomeworkAudioLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the size of the bindings array, one slot per tracked view; the indexes cast in
        // the private constructor must stay in range of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeworkAudioLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (BLImageButton) bindings[3]
            , (TextView) bindings[5]
            , (BLLinearLayout) bindings[1]
            , (BLTextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Clears the binding markers left on the bound views so they do not linger as view tags.
        this.audioContainer.setTag(null);
        this.imgDel.setTag(null);
        this.tvRecord.setTag(null);
        this.tvRecordContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit. executeBindings masks with 0x3, so a full invalidation
                // reapplies the listener even if setClick was never called.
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
            // After setClick the flags become 0x1, or 0x3 if the initial invalidation is still
            // pending; either value passes the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        // Fires property callbacks for id 1, the same id that setVariable maps to click.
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
            // Copying and clearing under the lock means a setClick racing with this pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null listener here clears the click handlers on all three views.
        android.view.View.OnClickListener myVariable = mClick;

        if ((dirtyFlags & 0x3L) != 0) {
            // The same listener serves three views, so it must tell them apart itself, for example
            // by view id.
            this.imgDel.setOnClickListener(myVariable);
            this.tvRecord.setOnClickListener(myVariable);
            this.tvRecordContent.setOnClickListener(myVariable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
