/*
 * Maps two scratch layouts between resource ids, tag names and generated binding classes, and
 * lists the mappers of dependent modules. LAYOUT_IDS turns a resource id into an internal constant
 * that getDataBinder switches on, while LayoutIdLookup turns a tag name back into a resource id
 * for getLayoutId. Both tables are filled in static initializers before any method runs. Unknown
 * ids or tags give null or 0, and a known layout whose root view lacks the expected tag throws.
 */
package com.mc.cpyr.module_mirorio;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.game.core.scratch.ScratchResLayouts;
import app.scratch.databinding.ScratchContentBinding;
import app.scratch.databinding.ScratchPageBinding;
import app.util.codec.ByteStringDecoder;
import app.util.text.StringBuildHelper;
import app.util.codec.ByteStrings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal constants must stay above zero: SparseIntArray.get returns 0 for a missing key, and
   * the checks below treat any value of 0 or less as "not this module's layout".
   */
  private static final int LAYOUT_GAMESCRATCHFRAGMENTSCRATCHERS = 1;

  private static final int LAYOUT_SCRATCHLAYOUTSCRATCHERS = 2;

  /**
   * Sized for exactly the two layouts put in the static block; keyed by resource id, valued 1 or
   * 2.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(2);

  static {
    LAYOUT_IDS.put(ScratchResLayouts.game_scratch_fragment_mirorio, LAYOUT_GAMESCRATCHFRAGMENTSCRATCHERS);
    LAYOUT_IDS.put(ScratchResLayouts.scratch_layout_mirorio, LAYOUT_SCRATCHLAYOUTSCRATCHERS);
  }

  @Override
  public int getLayoutId(String tag) {
    int result = 0;
    if(tag == null) {
        return 0;
    }
    // An unknown tag has no entry, so get yields null and the method returns 0.
    Integer id = LayoutIdLookup.layoutIdsByName.get(tag);
    return id != null ? id.intValue() : result;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 16 matches the sixteen mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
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

  // Only checks that a known layout's root view carries a tag; no multi-view binding is created here.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
        return null;
    }
    // A layout from another module is absent here, so get returns 0 and this mapper declines with
    // null.
    if(LAYOUT_IDS.get(layoutId) <= 0) {
        return null;
    }
    if(views[0].getTag() == null) {
        throw new RuntimeException(ByteStringDecoder.decryptString(new byte[]{}, 56));
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if(LAYOUT_IDS.get(layoutId) <= 0) {
        return null;
    }
    Object tag = view.getTag();
    if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decryptString(new byte[]{}, 48));
    }
    // Only 1 or 2 are stored in LAYOUT_IDS, so any other value falls through to the final null.
    switch(LAYOUT_IDS.get(layoutId)) {
      case  LAYOUT_GAMESCRATCHFRAGMENTSCRATCHERS: {
        // equals on the decoded String is false for a tag of any other type, which then reaches
        // the exception.
        if(ByteStringDecoder.decryptString(new byte[]{}, 56).equals(tag)) {
          return new ScratchPageBinding(component, view);
        }
        // The message is the decoded text followed by the actual tag, so the mismatching tag value
        // is reported.
        throw new IllegalArgumentException(StringBuildHelper.appendDecoded(new byte[]{}, 137, new StringBuilder(), tag));
      }
      case  LAYOUT_SCRATCHLAYOUTSCRATCHERS: {
        if(ByteStrings.decryptByteString(new byte[]{}, 220).equals(tag)) {
          return new ScratchContentBinding(component, view);
        }
        throw new IllegalArgumentException(StringBuildHelper.appendDecoded(new byte[]{}, 176, new StringBuilder(), tag));
      }
    }
    return null;
  }


  public static class LayoutIdLookup {

    public static final HashMap<String, Integer> layoutIdsByName;

    static {
      // Keys are decoded once, when this nested class is first loaded.
      layoutIdsByName = new HashMap<>(2);
      layoutIdsByName.put(ByteStrings.decryptByteString(new byte[]{}, 122), ScratchResLayouts.game_scratch_fragment_mirorio);
      layoutIdsByName.put(ByteStringDecoder.decryptString(new byte[]{}, 193), ScratchResLayouts.scratch_layout_mirorio);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only the library's _all id is named; every other id gives null.
    return localId == androidx.databinding.library.baseAdapters.BR._all ? "_all" : null;
  }
}
