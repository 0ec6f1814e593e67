/*
 * Wires the exam detail screen. The constructor maps fifteen slots, hands them to the base fields,
 * resets binding tags, links the quesIndexReView include and then invalidates. Three bits in
 * mDirtyFlags track state: 0x1 for a change reported by the include, 0x2 for a new listener and
 * 0x4 for invalidate-all. executeBindings consumes them, setting the listener on favLayout,
 * imgBack, imgQuesList and tvNext when 0x2 or 0x4 is set, and it runs the include's pass every
 * time.
 */
package com.w.starrcollege.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelneto.galaxyacademy.R;

public class ActivityExamDetailBindingImpl extends ActivityExamDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 are the tagged views imgBack, imgQuesList, favLayout and tvNext. Slot 5 is
        // the com_recycle_vu include under the root, and slots 6 to 14 are found by id; for
        // example, tv_countdown lands in slot 6 and becomes tvCountdown.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"com_recycle_vu"}, new int[]{5}, new int[]{R.layout.com_recycle_vu});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.w.starrcollege.R.id.tv_countdown, 6);
        sViewsWithIds.put(com.w.starrcollege.R.id.container, 7);
        sViewsWithIds.put(com.w.starrcollege.R.id.tv_ques_type, 8);
        sViewsWithIds.put(com.w.starrcollege.R.id.tv_index, 9);
        sViewsWithIds.put(com.w.starrcollege.R.id.tv_ques_name, 10);
        sViewsWithIds.put(com.w.starrcollege.R.id.ques_body_layout, 11);
        sViewsWithIds.put(com.w.starrcollege.R.id.ck_fav, 12);
        sViewsWithIds.put(com.w.starrcollege.R.id.tv_fav_num, 13);
        sViewsWithIds.put(com.w.starrcollege.R.id.tv_complete_num, 14);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityExamDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityExamDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed local field 0 for the include. The casts must agree with the
        // slot table, so moving an id in sViewsWithIds means moving its index here.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (com.w.core.databinding.ComRecycleVuBinding) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Only the root and the views that take the listener carry binding tags, so only those are
        // reset to null.
        this.favLayout.setTag(null);
        this.imgBack.setTag(null);
        this.imgQuesList.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNext.setTag(null);
        // Rebind requests from the included list now go through this binding.
        setContainedBinding(this.quesIndexReView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits with 0x4, which the pass reads as change everything.
            mDirtyFlags = 0x4L;
        }
        quesIndexReView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (quesIndexReView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // Id 1 is the click listener, matching setClick's notifyPropertyChanged(1); other ids
            // return false and leave state alone.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        quesIndexReView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeQuesIndexReView((com.w.core.databinding.ComRecycleVuBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeQuesIndexReView(com.w.core.databinding.ComRecycleVuBinding QuesIndexReView, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets bit 0x1 and reports the change; any other id returns false with no
            // bit set.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setClick racing with this pass sets 0x2 again
            // and is applied next time.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // For example, a setClick after the first pass leaves flags of 0x2, and 0x2 & 0x6 = 0x2,
        // so all four views get the listener. Flags of 0x1 give 0, and the views keep the old
        // listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.favLayout.setOnClickListener(click);
            this.imgBack.setOnClickListener(click);
            this.imgQuesList.setOnClickListener(click);
            this.tvNext.setOnClickListener(click);
        }
        // The include's pass runs whether or not any bit was set here.
        executeBindingsOn(quesIndexReView);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
