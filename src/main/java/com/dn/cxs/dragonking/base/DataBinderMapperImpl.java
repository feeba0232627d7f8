/*
 * Resolves data-binding objects for this module's layouts and lists the binder mappers of the
 * modules it builds on. Both lookup tables are empty, so getDataBinder gives null for every layout
 * id and getLayoutId gives 0 for every tag. Binding for any other layout rests on the twenty
 * mappers that collectDependencies returns.
 */
package com.dn.cxs.dragonking.base;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout resource id to a local case number. SparseIntArray.get yields 0 for an absent
   * key, which the binder methods read as a layout this module does not own. It is created with no
   * entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A matched layout's root view must carry a tag naming the layout variant; without one the
      // call fails instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup; otherwise only the first view's tag is
    // read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // sKeys maps a tag string to a layout id; an unknown tag gives null from the map, which
    // becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 20 matches the twenty mappers added below, and the list keeps them in this order.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		result.add(new com.chad.library.DataBinderMapperImpl());
		result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
		result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
		result.add(new com.dn.vi.ext.DataBinderMapperImpl());
		result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
		result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
		result.add(new com.vellafen.admodule.DataBinderMapperImpl());
		result.add(new com.vellafen.api.DataBinderMapperImpl());
		result.add(new com.vellafen.baselib.DataBinderMapperImpl());
		result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
		result.add(new com.vellafen.datalib.DataBinderMapperImpl());
		result.add(new com.vellafen.openlib.DataBinderMapperImpl());
		result.add(new com.vellafen.opensource.DataBinderMapperImpl());
		result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
		result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
		result.add(new com.tz.gg.kits.DataBinderMapperImpl());
		result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
		result.add(new com.tz.gg.zz.citypicker.DataBinderMapperImpl());
		result.add(new com.tz.gg.zz.nfs.DataBinderMapperImpl());
    return result;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only the shared _all property id has a name here; every other id gives null.
    return localId == androidx.databinding.library.baseAdapters.BR._all ? "_all" : null;
  }
}
