/*
 * Binds the activity_course_detail_bak layout: it maps the inflated view tree into the parent
 * class's twelve fields and keeps the back button's click listener in step with the Click
 * variable. One dirty-flag word records what changed, with one bit each for the included recycler
 * binding, Click and a full invalidation. requestRebind later runs executeBindings, which clears
 * the word, applies the listener if needed and then rebinds the child.
 */
package com.w.starrcollege.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelneto.galaxyacademy.R;

public class ActivityCourseDetailBakBindingImpl extends ActivityCourseDetailBakBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The slot table has 13 entries; the root at slot 0 includes the com_recycle_vu layout, whose
    // binding lands in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, 
        new String[] {"com_recycle_vu"},
        new int[] {2},
        new int[] {R.layout.com_recycle_vu});
    // Views found by id fill slots 3 to 12; slot 0 (the root) and slot 1 (imgBack) are found by
    // their binding tags instead, which the constructor clears afterwards.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.w.starrcollege.R.id.playContainer, 3);
    sViewsWithIds.put(com.w.starrcollege.R.id.playerView, 4);
    sViewsWithIds.put(com.w.starrcollege.R.id.play_ck, 5);
    sViewsWithIds.put(com.w.starrcollege.R.id.play_pb_time, 6);
    sViewsWithIds.put(com.w.starrcollege.R.id.pb_study, 7);
    sViewsWithIds.put(com.w.starrcollege.R.id.img_play_big, 8);
    sViewsWithIds.put(com.w.starrcollege.R.id.tv_duration, 9);
    sViewsWithIds.put(com.w.starrcollege.R.id.img_fullscreen, 10);
    sViewsWithIds.put(com.w.starrcollege.R.id.playGroup, 11);
    sViewsWithIds.put(com.w.starrcollege.R.id.tabLayout, 12);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityCourseDetailBakBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityCourseDetailBakBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields: only the included recycler binding, watched as
    // local field 0.
    super(bindingComponent, root, 1
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.SeekBar) bindings[7]
      , (android.widget.CheckBox) bindings[5]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (androidx.constraintlayout.widget.Group) bindings[11]
      , (android.widget.TextView) bindings[6]
      , (android.view.TextureView) bindings[4]
      , (com.w.core.databinding.ComRecycleVuBinding) bindings[2]
      , (com.google.android.material.tabs.TabLayout) bindings[12]
      , (android.widget.TextView) bindings[9]
      );
    this.imgBack.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registering the child routes its change notifications to onFieldChange here.
    setContainedBinding(this.recyclerView);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because bit 0x4 alone means everything is stale and falls
        // inside the mask executeBindings uses for the listener.
        mDirtyFlags = 0x4L;
    }
    recyclerView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (recyclerView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the Click variable, the same id passed to notifyPropertyChanged in setClick; any
    // other id returns false instead of throwing.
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
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    recyclerView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeRecyclerView((com.w.core.databinding.ComRecycleVuBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRecyclerView(com.w.core.databinding.ComRecycleVuBinding RecyclerView, int fieldId) {
    switch (fieldId) {
      // Only field id 0 marks the child as changed; other ids return false and request no rebind.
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
      dirtyFlags = mDirtyFlags;
      // Reading and zeroing the flags under the lock means a change arriving during this pass sets
      // fresh bits for the next pass.
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener Click = mClick;

    // Mask 0x6 is Click or full invalidation. After setClick the flags are 0x2 and 0x2 & 0x6 = 2,
    // so the listener is set; a child-only change gives 0x1 & 0x6 = 0 and skips it.
    if ((dirtyFlags & 0x6L) != 0) {
      this.imgBack.setOnClickListener(Click);
    }
    // The child is asked to run its own pending bindings on every pass, whatever bits were set
    // here.
    executeBindingsOn(recyclerView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): RecyclerView
      flag 1 (0x2L): Click
      flag 2 (0x4L): null
    flag mapping end*/
}
