/*
 * Serves as the data-binding mapper for three lottery screens. It turns a layout resource id and
 * the root view's tag into the matching generated binding. A static block assigns each of the
 * three layouts a local id from 1 to 3, and getDataBinder switches on that id. It also checks that
 * the root's tag equals the expected decoded string before constructing the binding.
 * InnerLayoutIdLookup runs the opposite way, from a tag to a layout id, for getLayoutId.
 * collectDependencies names the mappers of the modules this one builds on.
 */
package com.mc.cpyr.module_lottery;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resources.LotteryLayouts;
import app.lottery.binding.LotteryFragmentBinding2;
import app.lottery.binding.LotteryFragmentBinding;
import app.lottery.binding.LotteryTipBinding;
import app.util.text.StringBuildHelper;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Layout resource id to local id, sized for the three layouts added below. An unmapped layout
   * reads back as 0.
   */
  public static final SparseIntArray layoutIdSparseArray = new SparseIntArray(3);

  // Maps layout resource ids to the local binder ids used below.
  static {
    // Local ids 1, 2 and 3 are the case labels in the single-view getDataBinder, so a new entry
    // here also needs a matching case there.
    layoutIdSparseArray.put(LotteryLayouts.game_lottery_fragment_dial, 1);
    layoutIdSparseArray.put(LotteryLayouts.game_lottery_layout_lottery, 2);
    layoutIdSparseArray.put(LotteryLayouts.lottery_layout_lottery_foot, 3);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    int localizedLayoutId = 0;
    // With no root view there is nothing to inspect, so the call returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    localizedLayoutId = layoutIdSparseArray.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, only the first view's tag is checked, and a missing tag throws a
      // RuntimeException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(app.util.codec.StringDecoder.ByteStringDecryptor(new byte[] {  }, 130));
      }
    }
    // No switch follows in this overload, so a tagged root of a known layout still returns null
    // here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = 0;
    // Example: game_lottery_layout_lottery maps to 2. That selects case 2 below, which creates
    // LotteryFragmentBinding if the tag matches.
    localizedLayoutId = layoutIdSparseArray.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the view without a null check on the view.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(app.util.codec.StringDecoder.ByteStringDecryptor(new byte[] {  }, 15));
      }
      // Each case accepts exactly one tag string. Any other tag falls to its throw, so a layout
      // and its tag must agree.
      switch(localizedLayoutId) {
        case  1: {
          // The decoded expected string is the receiver of equals, so the comparison itself cannot
          // throw on a null tag. Null is already rejected above.
          if(app.util.codec.TextDecoder.decryptString(new byte[] {  }, 171).equals(tag)) {
            return new LotteryFragmentBinding2(component, view);
          }
          // The exception message is built from decoded text with the offending tag appended,
          // which shows which tag failed to match.
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedObject(new byte[] {  }, 198, new StringBuilder(), tag));
        }
        case  2: {
          if(app.util.codec.StringDecoder.ByteStringDecryptor(new byte[] {  }, 45).equals(tag)) {
            // Local id 2 yields LotteryFragmentBinding. Local id 1 above yields
            // LotteryFragmentBinding2.
            return new LotteryFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedObject(new byte[] {  }, 94, new StringBuilder(), tag));
        }
        case  3: {
          // Case 3 covers lottery_layout_lottery_foot and builds LotteryTipBinding.
          if(app.util.codec.TextDecoder.decryptString(new byte[] {  }, 130).equals(tag)) {
            return new LotteryTipBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedObject(new byte[] {  }, 14, new StringBuilder(), tag));
        }
      }
    }
    // Reached only for layouts outside the three mapped ones, whose local id is 0.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map. Tags not in sKeys also give 0 through the null
    // check on the boxed value.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sixteen mappers are added, and each call returns a new list of new instances.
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

  public static class InnerLayoutIdLookup {
    /**
     * Tag string to layout resource id, filled once when the nested class is first used, which
     * happens on the first getLayoutId call with a non-null tag.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      // Each of the three keys is decoded at class initialization, and the three layouts match the
      // ones in layoutIdSparseArray.
      sKeys.put(app.util.codec.StringDecoder.ByteStringDecryptor(new byte[] {  }, 237), LotteryLayouts.game_lottery_fragment_dial);
      sKeys.put(app.util.codec.TextDecoder.decryptString(new byte[] {  }, 221), LotteryLayouts.game_lottery_layout_lottery);
      sKeys.put(app.util.codec.StringDecoder.ByteStringDecryptor(new byte[] {  }, 108), LotteryLayouts.lottery_layout_lottery_foot);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Besides the shared _all id, no binding id has a name here, so all other ids return null.
    return localId == androidx.databinding.library.baseAdapters.BR._all ? "_all" : null;
  }
}
