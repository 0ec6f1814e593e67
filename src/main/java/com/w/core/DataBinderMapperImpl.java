/*
 * Lets data binding turn an inflated view of this module into its generated binding. A layout
 * resource id is first turned into a local index through INTERNAL_LAYOUT_ID_LOOKUP, and the view's
 * tag is checked before ComRecycleVuBindingImpl is built. getLayoutId goes the other way, from a
 * tag to a resource id. collectDependencies adds the base adapters mapper, so layouts this class
 * does not know can be looked up there.
 */
package com.w.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.w.core.databinding.ComRecycleVuBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the core module's one layout, com_recycle_vu, to its binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_COMRECYCLEVU = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.com_recycle_vu, LAYOUT_COMRECYCLEVU);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so any layout other than com_recycle_vu
    // skips the block and gets null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (localizedLayoutId == LAYOUT_COMRECYCLEVU) {
        // The tag must equal layout/com_recycle_vu_0 exactly. A tagged view with any other value
        // throws instead of returning null.
        if ("layout/com_recycle_vu_0".equals(tag)) {
          return new ComRecycleVuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for com_recycle_vu is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    return "layout/com_recycle_vu_0".equals(tag) ? R.layout.com_recycle_vu : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, mapped to _all, is registered; any other id gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
