/*
 * Resolves data binding layout tags and ids for this module and links it to the base adapters
 * mapper as its one dependency. Both lookup tables start empty, so while they stay that way
 * getLayoutId answers 0 and each getDataBinder overload returns null. convertBrIdToString resolves
 * only the _all id.
 */
package com.dn.vi.app.cm;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id to a positive internal id; SparseIntArray.get yields 0 for an absent key,
   * which the getDataBinder overloads treat as not handled here.
   */
  public static final SparseIntArray layoutIdSparseArray = new SparseIntArray(0);

  @Override
  public int getLayoutId(String tag) {
    // A null tag answers 0, the same as an unknown tag, so callers need only one check.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = LayoutIdLookup.layoutIds.get(tag);
    // Unboxing a missing entry would throw, so a null lookup result becomes 0.
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Listing the base adapters mapper lets the framework consult it for layouts this mapper does
    // not know.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Returns before views[0] is read, so a null or empty array cannot cause an index or null
    // error.
    if(views == null || views.length == 0) {
      return null;
    }
    int id = layoutIdSparseArray.get(layoutId);
    if(id <= 0) {
      return null;
    }
    // A layout this mapper knows whose root view has no tag is treated as an error rather than a
    // miss.
    if (views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unlike the array overload there is no null check here; a known layout with a null view would
    // throw at getTag.
    int id = layoutIdSparseArray.get(layoutId);
    if(id <= 0) {
      return null;
    }
    if (view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == androidx.databinding.library.baseAdapters.BR._all ? "_all" : null;
  }
}
