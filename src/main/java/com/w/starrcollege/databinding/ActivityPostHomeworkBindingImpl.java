/*
 * Concrete homework binding that maps eight slots, makes itself the container of the three
 * included bindings and applies the click listener to imgBack and tvSubmit. The dirty long gives
 * each source its own bit: 0x1 info layout, 0x2 file layout, 0x4 audio layout, 0x8 setClick and
 * 0x10 full invalidation. onFieldChange routes a child's change by its local field id to the
 * matching bit. executeBindings reassigns listeners only for 0x8 or 0x10 but always runs all three
 * children. invalidateAll, hasPendingBindings and setLifecycleOwner forward to every child, so the
 * children change in step with the parent.
 */
package com.w.starrcollege.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.w.starrcollege.R;

public class ActivityPostHomeworkBindingImpl extends ActivityPostHomeworkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The includes sit inside slot 2, the stateContainer, and take slots 4 to 6. tv_content is
        // found by id at slot 7, and slots 0, 1 and 3 are the root, imgBack and tvSubmit.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, new String[]{"homework_info_layout", "homework_addfile_layout", "homework_audio_layout"}, new int[]{4, 5, 6}, new int[]{R.layout.homework_info_layout, R.layout.homework_addfile_layout, R.layout.homework_audio_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPostHomeworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPostHomeworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed children. onFieldChange maps their local field ids 0, 1 and 2 to the
        // info, file and audio bindings.
        super(bindingComponent, root, 3
            , (com.w.starrcollege.databinding.HomeworkAudioLayoutBinding) bindings[6]
            , (com.w.starrcollege.databinding.HomeworkAddfileLayoutBinding) bindings[5]
            , (com.w.starrcollege.databinding.HomeworkInfoLayoutBinding) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.imgBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stateContainer.setTag(null);
        this.tvSubmit.setTag(null);
        // Each include gets this binding as its container, so rebinds the children request go
        // through the parent.
        setContainedBinding(this.homeworkInfoLayout);
        setContainedBinding(this.fileContainer);
        setContainedBinding(this.audioContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the invalidate bit remains. The three children are invalidated one by one
            // below.
            mDirtyFlags = 0x10L;
        }
        homeworkInfoLayout.invalidateAll();
        fileContainer.invalidateAll();
        audioContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending for the parent, checked in info, file, audio
        // order.
        if (homeworkInfoLayout.hasPendingBindings()) {
            return true;
        }
        if (fileContainer.hasPendingBindings()) {
            return true;
        }
        if (audioContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted. Other ids return false and nothing is stored.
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
            // OR keeps child bits already pending, for example 0x1 | 0x8 = 0x9.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        homeworkInfoLayout.setLifecycleOwner(lifecycleOwner);
        fileContainer.setLifecycleOwner(lifecycleOwner);
        audioContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0, 1 or 2 is not handled and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeHomeworkInfoLayout((com.w.starrcollege.databinding.HomeworkInfoLayoutBinding) object, fieldId);
            case 1:
                return onChangeFileContainer((com.w.starrcollege.databinding.HomeworkAddfileLayoutBinding) object, fieldId);
            case 2:
                return onChangeAudioContainer((com.w.starrcollege.databinding.HomeworkAudioLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHomeworkInfoLayout(com.w.starrcollege.databinding.HomeworkInfoLayoutBinding HomeworkInfoLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Each child handler sets only its own bit, so the three kinds of change stay
                    // distinct within one pass.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeFileContainer(com.w.starrcollege.databinding.HomeworkAddfileLayoutBinding FileContainer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeAudioContainer(com.w.starrcollege.databinding.HomeworkAudioLayoutBinding AudioContainer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // 0x18 is 0x8 | 0x10. Example: after a file-layout change alone, dirtyFlags is 0x2 and 0x2
        // & 0x18 is 0, so the listeners stay as they are. After setClick it is 0x8, and both views
        // get the new listener.
        if ((dirtyFlags & 0x18L) != 0) {
            this.imgBack.setOnClickListener(click);
            this.tvSubmit.setOnClickListener(click);
        }
        // On every pass the children run after the parent's own views, whatever bits were set.
        executeBindingsOn(homeworkInfoLayout);
        executeBindingsOn(fileContainer);
        executeBindingsOn(audioContainer);
    }

    /**
     * All bits start set. The constructor's invalidateAll then narrows this to 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
