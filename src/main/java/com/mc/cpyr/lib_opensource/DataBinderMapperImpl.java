/*
 * Acts as the data-binding mapper for this module and reports which other modules' mappers it
 * depends on. Layout ids are resolved through layoutIdSparseArray and tags through
 * InnerLayoutIdLookup, but both start empty and this class never adds to them. With no entries,
 * both getDataBinder overloads return null and getLayoutId returns 0. collectDependencies lists 13
 * other mappers that the framework can try instead.
 */
package com.mc.cpyr.lib_opensource;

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
   * A missing key reads back as 0, and both getDataBinder overloads treat 0 as a layout they do
   * not handle.
   */
  public static final SparseIntArray layoutIdSparseArray = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    int localizedLayoutId = 0;
    // Guards the views[0] access below by returning null when no root view is supplied.
    if(views == null || views.length == 0) {
      return null;
    }
    localizedLayoutId = layoutIdSparseArray.get(layoutId);
    // A positive local id means a layout this module owns. Its root must carry a tag, or the call
    // throws a RuntimeException.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(app.util.codec.TextDecoder.decryptString(new byte[] {  }, 5));
      }
    }
    // Returned even when the tag is present, since no binding class is chosen here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = 0;
    // The single-view path skips the null check on the view and goes straight to the id lookup.
    localizedLayoutId = layoutIdSparseArray.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(app.util.codec.TextDecoder.decryptString(new byte[] {  }, 205));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null short-circuits to 0, so the map is never queried with a null key.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the 13 mappers added, and rebuilt with new instances on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Backs getLayoutId. With no entries, every tag resolves to 0.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns "_all" only for the shared _all id and null for every other id.
    return localId == androidx.databinding.library.baseAdapters.BR._all ? "_all" : null;
  }
}
