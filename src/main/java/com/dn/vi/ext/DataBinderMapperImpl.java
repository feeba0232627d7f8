/*
 * Data binding mapper for this module whose own layout tables start empty, so it resolves no
 * layouts itself while they stay empty. Its value lies in collectDependencies, which links the
 * base adapters mapper and two app mappers so the framework can reach their layouts.
 */
package com.dn.vi.ext;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray layoutIdSparseArray = new SparseIntArray(0);

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer layoutId = LayoutIdLookup.layoutIds.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the entries: base adapters first, then the app.base and app.cm mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Guards views[0] against a null or empty array before the lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int id = layoutIdSparseArray.get(layoutId);
    // Ids of 0 or below, including every absent key, return null.
    if(id <= 0) {
      return null;
    }
    // A known layout whose root view lacks a tag throws instead of returning null.
    if (views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // No null check on view here, unlike the array overload.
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
    // Any id other than _all maps to null.
    return localId == androidx.databinding.library.baseAdapters.BR._all ? "_all" : null;
  }
}
