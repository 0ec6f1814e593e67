/*
 * Binds the user-info screen layout to one click-listener variable and puts that listener on the
 * back button, the avatar image, the avatar text and the six profile rows. The constructor maps
 * the inflated tree into a 37-slot view array, hands the views to the parent constructor, clears
 * their lookup tags and marks the binding dirty. setClick, or setVariable with id 1, stores the
 * listener, sets a dirty bit and requests a rebind. executeBindings later takes and clears the
 * bits under the object's lock and applies the listener, so a setter on another thread only adds
 * bits for the next pass.
 */
package com.w.starrcollege.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.w.starrcollege.R;

public class ActivityUserinfoBindingImpl extends ActivityUserinfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps a view id to its slot in the bindings array. Slots 10 to 36 are found by id, while
        // slots 0 to 9 are filled by mapBindings from the layout's binding tags, which is why only
        // those ten get their tag cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.fun_layout, 12);
        sViewsWithIds.put(R.id.img_nick, 13);
        sViewsWithIds.put(R.id.tv_nickname_label, 14);
        sViewsWithIds.put(R.id.nick_arrow, 15);
        sViewsWithIds.put(R.id.tv_nickname, 16);
        sViewsWithIds.put(R.id.img_english, 17);
        sViewsWithIds.put(R.id.tv_englishname_label, 18);
        sViewsWithIds.put(R.id.english_arrow, 19);
        sViewsWithIds.put(R.id.tv_englishname, 20);
        sViewsWithIds.put(R.id.img_phone, 21);
        sViewsWithIds.put(R.id.tv_phone_label, 22);
        sViewsWithIds.put(R.id.phone_arrow, 23);
        sViewsWithIds.put(R.id.tv_phone, 24);
        sViewsWithIds.put(R.id.img_company, 25);
        sViewsWithIds.put(R.id.tv_company_label, 26);
        sViewsWithIds.put(R.id.company_arrow, 27);
        sViewsWithIds.put(R.id.tv_company, 28);
        sViewsWithIds.put(R.id.img_job, 29);
        sViewsWithIds.put(R.id.tv_job_label, 30);
        sViewsWithIds.put(R.id.job_arrow, 31);
        sViewsWithIds.put(R.id.tv_job, 32);
        sViewsWithIds.put(R.id.img_email, 33);
        sViewsWithIds.put(R.id.tv_email_label, 34);
        sViewsWithIds.put(R.id.email_arrow, 35);
        sViewsWithIds.put(R.id.tv_email, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUserinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the length of the array mapBindings fills, covering slots 0 through 36. A view
        // placed at a higher slot needs this count raised, or there is nowhere to store it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityUserinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the view's type in the layout and the parent constructor's
        // parameter order. For example, the company row is slot 7 and its arrow is slot 27, so
        // swapping them would throw ClassCastException, because one is a ConstraintLayout and the
        // other an ImageView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the binding tags that mapBindings used to find slots 0 to 9; these are the root
        // plus exactly the nine views that get the listener.
        this.companyItem.setTag(null);
        this.emailItem.setTag(null);
        this.englishNameItem.setTag(null);
        this.imgBack.setTag(null);
        this.imgUser.setTag(null);
        this.jobItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nicknameItem.setTag(null);
        this.phoneItem.setTag(null);
        this.tvSettingAvatar.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the nine views receive whatever listener is set before it
        // runs, or null if none is.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here: 0x2 alone passes the 0x3 test in
                // executeBindings, so every listener is reapplied on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after each setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this binding accepts. Any other id returns false, so the
        // caller knows nothing was set, and a value that is not an OnClickListener throws
        // ClassCastException at the cast.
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
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding about property 1; the views themselves change only
        // when the scheduled executeBindings runs.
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
            // Takes and clears the flags in one locked step. A setter that runs after this point
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // Either bit triggers the update. After setClick(l) the flags are 0x1, and 0x1 & 0x3 = 1,
        // so all nine views get l; after invalidateAll they are 0x2, and 0x2 & 0x3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {
            this.companyItem.setOnClickListener(click);
            this.emailItem.setOnClickListener(click);
            this.englishNameItem.setOnClickListener(click);
            this.imgBack.setOnClickListener(click);
            this.imgUser.setOnClickListener(click);
            this.jobItem.setOnClickListener(click);
            this.nicknameItem.setOnClickListener(click);
            this.phoneItem.setOnClickListener(click);
            this.tvSettingAvatar.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
