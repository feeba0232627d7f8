/*
 * Resolves data binding objects for seven layouts by mapping a layout resource id, through
 * INTERNAL_LAYOUT_ID_LOOKUP, to a local index from 1 to 7. It then checks the view's tag against
 * an expected string before building the matching binding. getLayoutId works in the other
 * direction, from a tag string through LayoutTagLookup to a resource id. Both tables are filled by
 * static initializers before any method can use them. collectDependencies lists mappers from other
 * libraries, and convertBrIdToString names only the _all id.
 */
package com.vellafen.module.cleanup;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.binding4.AppListBinding;
import app.ui.binding4.AppListFooterBinding;
import app.ui.binding4.AppListItemBinding;
import app.ui.binding4.FixItBinding;
import app.ui.binding4.MainHeaderBinding;
import app.ui.binding4.PlainConstraintBinding;
import app.ui.binding4.TopHeaderBinding;
import app.util.text.StringBuildHelper;
import app.util.codec.StringDecoder;
import app.util.codec.TextDecoder;
import app.module.cleanup.ui.ResourceIds;

/**
 * Instances hold no state of their own, and every lookup reads the two static tables, so one
 * instance can serve any number of calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats 0 as a layout outside this table.
   */
  private static final int LAYOUT_CLEANUPFRAGMENTAPPMANAGERMAIN = 1;

  private static final int LAYOUT_CLEANUPFRAGMENTPOINT = 2;

  private static final int LAYOUT_CLEANUPFRAGMENTPOINTTOOL = 3;

  private static final int LAYOUT_CLEANUPITEMAPPMANAGERPAGEAPPSIZE = 4;

  private static final int LAYOUT_CLEANUPITEMAPPMANAGERPAGEINSTALLTIME = 5;

  private static final int LAYOUT_CLEANUPITEMAPPMANAGERPAGEUSEFREQUENCY = 6;

  private static final int LAYOUT_CLEANUPITEMPOINT = 7;

  // Maps layout resource ids to the local switch indexes used below.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    // Each resource id gets a distinct index. A new layout needs a constant, an entry here and a
    // case in getDataBinder before it can be bound, plus a LayoutTagLookup entry before
    // getLayoutId finds it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.cleanup_fragment_app_manager_main, LAYOUT_CLEANUPFRAGMENTAPPMANAGERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.cleanup_fragment_point, LAYOUT_CLEANUPFRAGMENTPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.cleanup_fragment_point_tool, LAYOUT_CLEANUPFRAGMENTPOINTTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.cleanup_item_app_manager_page_app_size, LAYOUT_CLEANUPITEMAPPMANAGERPAGEAPPSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.cleanup_item_app_manager_page_install_time, LAYOUT_CLEANUPITEMAPPMANAGERPAGEINSTALLTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.cleanup_item_app_manager_page_use_frequency, LAYOUT_CLEANUPITEMAPPMANAGERPAGEUSEFREQUENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.cleanup_item_point, LAYOUT_CLEANUPITEMPOINT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layoutId equal to ResourceIds.cleanup_fragment_point yields 2 and selects the
    // LAYOUT_CLEANUPFRAGMENTPOINT case, while an id not in the table yields 0 and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so an untagged view fails with the same
      // RuntimeException for all seven layouts.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(TextDecoder.decode(new byte[]{}, 112));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CLEANUPFRAGMENTAPPMANAGERMAIN: {
          // The tag must equal the string that StringDecoder.decode returns for these arguments.
          // Any other tag leads to an IllegalArgumentException whose message StringBuildHelper
          // builds with the tag appended.
          if(StringDecoder.decode(new byte[]{}, 194).equals(tag)) {
            return new MainHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedValue(new byte[]{}, 41, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTPOINT: {
          if(TextDecoder.decode(new byte[]{}, 63).equals(tag)) {
            return new TopHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedValue(new byte[]{}, 32, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTPOINTTOOL: {
          if(TextDecoder.decode(new byte[]{}, 70).equals(tag)) {
            return new PlainConstraintBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedValue(new byte[]{}, 119, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMAPPMANAGERPAGEAPPSIZE: {
          if(StringDecoder.decode(new byte[]{}, 192).equals(tag)) {
            return new AppListItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedObject(new byte[]{}, 100, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMAPPMANAGERPAGEINSTALLTIME: {
          if(TextDecoder.decode(new byte[]{}, 99).equals(tag)) {
            return new AppListFooterBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedObject(new byte[]{}, 135, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMAPPMANAGERPAGEUSEFREQUENCY: {
          if(StringDecoder.decode(new byte[]{}, 190).equals(tag)) {
            return new AppListBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedValue(new byte[]{}, 14, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMPOINT: {
          if(StringDecoder.decode(new byte[]{}, 190).equals(tag)) {
            return new FixItBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedObject(new byte[]{}, 138, new StringBuilder(), tag));
        }
      }
    }
    // Reached only when the layout id has no local index, because every case in the switch either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup table is consulted.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout, a tagged first view still ends
      // at return null because no binding is constructed here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 102));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without reaching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.layoutTagIndexes.get(tag);
    // The ternary avoids unboxing a null Integer, which would throw NullPointerException, so an
    // unknown tag also gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 21 matches the number of mappers added below, and the returned list
    // keeps their insertion order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(21);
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
    result.add(new com.vellafen.gallery.DataBinderMapperImpl());
    result.add(new com.vellafen.moduleclean.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    result.add(new com.vellafen.sceneslib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  // Maps layout tags to layout resource ids.
  public static class LayoutTagLookup {
    /**
     * The values are the same resource ids that are keys in INTERNAL_LAYOUT_ID_LOOKUP, so a
     * nonzero result from getLayoutId can be passed to getDataBinder as its layoutId.
     */
    public static final HashMap<String, Integer> layoutTagIndexes;
    static {
      layoutTagIndexes = new HashMap<>(7);
      layoutTagIndexes.put(StringDecoder.decode(new byte[]{}, 125), ResourceIds.cleanup_fragment_app_manager_main);
      layoutTagIndexes.put(StringDecoder.decode(new byte[]{}, 164), ResourceIds.cleanup_fragment_point);
      layoutTagIndexes.put(StringDecoder.decode(new byte[]{}, 133), ResourceIds.cleanup_fragment_point_tool);
      layoutTagIndexes.put(StringDecoder.decode(new byte[]{}, 250), ResourceIds.cleanup_item_app_manager_page_app_size);
      layoutTagIndexes.put(StringDecoder.decode(new byte[]{}, 199), ResourceIds.cleanup_item_app_manager_page_install_time);
      layoutTagIndexes.put(StringDecoder.decode(new byte[]{}, 172), ResourceIds.cleanup_item_app_manager_page_use_frequency);
      layoutTagIndexes.put(TextDecoder.decode(new byte[]{}, 219), ResourceIds.cleanup_item_point);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR._all from the base adapters library has a name here. Every other id, including 0,
    // gives null.
    return localId == androidx.databinding.library.baseAdapters.BR._all ? "_all" : null;
  }
}
