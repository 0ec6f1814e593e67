/*
 * Binds the activity_course_detail layout: it maps the inflated tree into fifteen fields, two of
 * which are the included recycler and view_afk bindings, and keeps the back button's click
 * listener tied to the Click variable. One flag word has one bit each for the recycler child, the
 * view_afk child, Click and full invalidation. Setters and child callbacks set bits and request a
 * rebind, and executeBindings consumes them. Lifecycle owner, invalidation and pending-binding
 * checks are forwarded to both children.
 */
package com.w.starrcollege.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelneto.galaxyacademy.R;

public class ActivityCourseDetailBindingImpl extends ActivityCourseDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sixteen slots; the root at slot 0 includes com_recycle_vu into slot 2 and view_afk into slot
    // 3, the latter resolved through the com.w.starrcollege resource class.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(0, 
        new String[] {"com_recycle_vu", "view_afk"},
        new int[] {2, 3},
        new int[] {R.layout.com_recycle_vu, com.w.starrcollege.R.layout.view_afk});
    // Id-matched views fill slots 4 to 15; slot 0 and slot 1 (imgBack) are located by binding tag,
    // which the constructor clears afterwards.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.w.starrcollege.R.id.playContainer, 4);
    sViewsWithIds.put(com.w.starrcollege.R.id.playerView, 5);
    sViewsWithIds.put(com.w.starrcollege.R.id.play_ctrl_bg, 6);
    sViewsWithIds.put(com.w.starrcollege.R.id.play_ck, 7);
    sViewsWithIds.put(com.w.starrcollege.R.id.play_pb_time, 8);
    sViewsWithIds.put(com.w.starrcollege.R.id.pb_study, 9);
    sViewsWithIds.put(com.w.starrcollege.R.id.img_play_big, 10);
    sViewsWithIds.put(com.w.starrcollege.R.id.loading_pbar, 11);
    sViewsWithIds.put(com.w.starrcollege.R.id.tv_duration, 12);
    sViewsWithIds.put(com.w.starrcollege.R.id.img_fullscreen, 13);
    sViewsWithIds.put(com.w.starrcollege.R.id.playGroup, 14);
    sViewsWithIds.put(com.w.starrcollege.R.id.tabLayout, 15);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityCourseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityCourseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed local fields: 0 is the recycler child and 1 the view_afk child, matching the
    // cases in onFieldChange.
    super(bindingComponent, root, 2
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[13]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.ProgressBar) bindings[11]
      , (android.widget.SeekBar) bindings[9]
      , (android.widget.CheckBox) bindings[7]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
      , (android.widget.ImageView) bindings[6]
      , (androidx.constraintlayout.widget.Group) bindings[14]
      , (android.widget.TextView) bindings[8]
      , (android.view.TextureView) bindings[5]
      , (com.w.core.databinding.ComRecycleVuBinding) bindings[2]
      , (com.google.android.material.tabs.TabLayout) bindings[15]
      , (android.widget.TextView) bindings[12]
      , (com.w.starrcollege.databinding.ViewAfkBinding) bindings[3]
      );
    this.imgBack.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registering both children routes their change notifications to onFieldChange here.
    setContainedBinding(this.recyclerView);
    setContainedBinding(this.viewAfk);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 alone stands for a full rebind and falls inside the 0xc mask used for the
        // listener.
        mDirtyFlags = 0x8L;
    }
    recyclerView.invalidateAll();
    viewAfk.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either child counts, so callers checking this binding also see work left in
    // both includes.
    if (recyclerView.hasPendingBindings()) {
        return true;
    }
    if (viewAfk.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is Click, the id also sent by notifyPropertyChanged; other ids return false.
    if (1 == variableId) {
      setClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClick(@Nullable android.view.View.OnClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
      // In this layout Click is bit 0x4, since bits 0x1 and 0x2 belong to the two children.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    recyclerView.setLifecycleOwner(lifecycleOwner);
    viewAfk.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeRecyclerView((com.w.core.databinding.ComRecycleVuBinding) object, fieldId);
      case 1 :
        return onChangeViewAfk((com.w.starrcollege.databinding.ViewAfkBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRecyclerView(com.w.core.databinding.ComRecycleVuBinding RecyclerView, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewAfk(com.w.starrcollege.databinding.ViewAfkBinding ViewAfk, int fieldId) {
    switch (fieldId) {
      // Only field id 0 from view_afk sets bit 0x2; other ids return false and request no rebind.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
      // Taking and zeroing the flags under the lock means a change arriving during this pass sets
      // bits for the next pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener Click = mClick;

    // Mask 0xc is Click (0x4) or full invalidation (0x8). A view_afk-only change leaves flags 0x2
    // and 0x2 & 0xc = 0, so the listener is left as it is while the children still rebind below.
    if ((dirtyFlags & 0xcL) != 0) {
      this.imgBack.setOnClickListener(Click);
    }
    // Both children are asked to run their own pending bindings on every pass, after the listener
    // step.
    executeBindingsOn(recyclerView);
    executeBindingsOn(viewAfk);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): RecyclerView
      flag 1 (0x2L): viewAfk
      flag 2 (0x4L): Click
      flag 3 (0x8L): null
    flag mapping end*/
}
