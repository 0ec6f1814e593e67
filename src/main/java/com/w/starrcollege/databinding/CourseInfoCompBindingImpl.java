/*
 * Binds the course info section: a CourseInfo's formatted title and speaker go to tvTitle and
 * tvTeacher, and one listener goes to itemFav, itemMsg and itemShare. setInfo sets bit 0x1,
 * setClick sets bit 0x2 and invalidateAll sets bit 0x4. executeBindings takes and clears the flags
 * under the lock and redraws only the groups whose mask the flags hit.
 */
package com.w.starrcollege.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.w.starrcollege.R;

public class CourseInfoCompBindingImpl extends CourseInfoCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the three views with no bound expression are listed by id, as slots 6 to 8; slots 1
        // to 5 are found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_layout, 6);
        sViewsWithIds.put(R.id.img_fav, 7);
        sViewsWithIds.put(R.id.webView, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CourseInfoCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at slot 0, tagged views at slots 1 to 5, and id-mapped views at
        // slots 6 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CourseInfoCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.webkit.WebView) bindings[8]
        );
        // Clears the tags that mapBindings matched on, for the five tagged views and the root.
        this.itemFav.setTag(null);
        this.itemMsg.setTag(null);
        this.itemShare.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTeacher.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both the 0x5 and 0x6 masks, so the constructor's call forces a full
            // first pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 3 and 1 match the ids that setInfo and setClick pass to notifyPropertyChanged; any
        // other id returns false.
        if (3 == variableId) {
            setInfo((com.w.starrcollege.course.bean.CourseInfo) variable);
        } else if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.w.starrcollege.course.bean.CourseInfo Info) {
        this.mInfo = Info;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.w.starrcollege.course.bean.CourseInfo info = mInfo;
        android.view.View.OnClickListener click = mClick;
        android.text.Spanned infoGetShowTitle = null;
        java.lang.String infoGetSpeaker = null;

        // Example: setClick alone leaves the flags at 0x2; 0x2 & 0x5 is zero, so the texts keep
        // their values, and 0x2 & 0x6 is nonzero, so the three listeners are reset.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null info leaves both strings null, and null is then passed to setText for both
            // views.
            if (info != null) {
                infoGetShowTitle = info.getShowTitle();
                infoGetSpeaker = info.getSpeaker();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, infoGetShowTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeacher, infoGetSpeaker);
        }

        // One listener serves all three items; null removes the listener from each of them.
        if ((dirtyFlags & 0x6L) != 0) {
            this.itemFav.setOnClickListener(click);
            this.itemMsg.setOnClickListener(click);
            this.itemShare.setOnClickListener(click);
        }
    }

    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
