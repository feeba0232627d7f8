/*
 * Maps this module's layout resources to their binding classes for androidx data binding.
 * getLayoutId turns a tag string into a layout resource id through InnerLayoutIdLookup.sKeys.
 * getDataBinder turns a layout resource id into a case number through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks the root view's tag against an expected string, and builds the matching binding.
 * collectDependencies lists the mappers of other modules, which the data binding library consults
 * for layouts this one does not know. Both static tables are filled once at class load and only
 * read afterwards.
 */
package com.vellafen.vest.green8Cleanup;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.module.cleanup.resource.Background;
import app.resource.item.AdItemBindingImpl;
import app.resource.item.HomeBindingImpl;
import app.resource.item.ItemBindingAltImpl;
import app.resource.item.ItemBindingImpl;
import app.resource.item.ItemTextBindingImpl;
import app.resource.item.ItemViewBindingImpl;
import app.resource.item.ScanBindingImpl;
import app.util.text.StringBuildHelper;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept
   * to mean "not a layout of this module".
   */
  private static final int LAYOUT_CLEANUPFRAGMENTHOME = 1;
  private static final int LAYOUT_CLEANUPFRAGMENTHOMEHEADER = 2;
  private static final int LAYOUT_CLEANUPITEMMENUCHARA = 3;
  private static final int LAYOUT_CLEANUPITEMMENUHEADER = 4;
  private static final int LAYOUT_CLEANUPITEMMENUHOME = 5;
  private static final int LAYOUT_CLEANUPITEMMENUHOMEPLUS = 6;
  private static final int LAYOUT_WIFIITEMMENUTITLE = 7;
  /**
   * The 7 is only an initial capacity, sized to the seven entries put in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(Background.cleanup_fragment_home, LAYOUT_CLEANUPFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Background.cleanup_fragment_home_header, LAYOUT_CLEANUPFRAGMENTHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Background.cleanup_item_menu_chara, LAYOUT_CLEANUPITEMMENUCHARA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Background.cleanup_item_menu_header, LAYOUT_CLEANUPITEMMENUHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Background.cleanup_item_menu_home, LAYOUT_CLEANUPITEMMENUHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Background.cleanup_item_menu_home_plus, LAYOUT_CLEANUPITEMMENUHOMEPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Background.wifi_item_menu_title, LAYOUT_WIFIITEMMENUTITLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, Background.cleanup_item_menu_home gives 5, which selects the
    // LAYOUT_CLEANUPITEMMENUHOME case and an ItemBindingAltImpl; an unknown id gives 0 and skips
    // straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked, so this throws instead of
      // returning null, and the caller sees a failure rather than "not mine".
      if(tag == null) {
        throw new RuntimeException(app.util.codec.ByteStringDecoder.decryptString(new byte[]{}, 170));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CLEANUPFRAGMENTHOME: {
          // The tag must equal the expected string exactly, compared with equals; on a mismatch
          // the actual tag is passed along with a fresh StringBuilder to build the exception
          // message.
          if(!app.util.codec.StringDecoder.ByteStringDecryptor(new byte[]{}, 26).equals(tag)) {
            throw new IllegalArgumentException(StringBuildHelper.appendDecodedObject(new byte[]{}, 100, new StringBuilder(), tag));
          }
          return new HomeBindingImpl(component, view);
        }
        case  LAYOUT_CLEANUPFRAGMENTHOMEHEADER: {
          if(!app.util.codec.StringDecoder.ByteStringDecryptor(new byte[]{}, 83).equals(tag)) {
            throw new IllegalArgumentException(StringBuildHelper.appendDecodedObject(new byte[]{}, 160, new StringBuilder(), tag));
          }
          return new ScanBindingImpl(component, view);
        }
        case  LAYOUT_CLEANUPITEMMENUCHARA: {
          if(!app.util.codec.StringDecoder.ByteStringDecryptor(new byte[]{}, 168).equals(tag)) {
            throw new IllegalArgumentException(StringBuildHelper.appendDecodedObject(new byte[]{}, 10, new StringBuilder(), tag));
          }
          return new ItemViewBindingImpl(component, view);
        }
        case  LAYOUT_CLEANUPITEMMENUHEADER: {
          if(!app.util.codec.StringDecoder.ByteStringDecryptor(new byte[]{}, 143).equals(tag)) {
            throw new IllegalArgumentException(StringBuildHelper.appendDecodedObject(new byte[]{}, 246, new StringBuilder(), tag));
          }
          return new ItemBindingImpl(component, view);
        }
        case  LAYOUT_CLEANUPITEMMENUHOME: {
          // This case and LAYOUT_WIFIITEMMENUTITLE get the expected string from
          // ByteStringDecoder.decryptString and build their messages with appendDecodedValue; the
          // check itself is the same as in the other cases.
          if(!app.util.codec.ByteStringDecoder.decryptString(new byte[]{}, 162).equals(tag)) {
            throw new IllegalArgumentException(StringBuildHelper.appendDecodedValue(new byte[]{}, 108, new StringBuilder(), tag));
          }
          return new ItemBindingAltImpl(component, view);
        }
        case  LAYOUT_CLEANUPITEMMENUHOMEPLUS: {
          if(!app.util.codec.StringDecoder.ByteStringDecryptor(new byte[]{}, 225).equals(tag)) {
            throw new IllegalArgumentException(StringBuildHelper.appendDecodedValue(new byte[]{}, 159, new StringBuilder(), tag));
          }
          return new ItemTextBindingImpl(component, view);
        }
        case  LAYOUT_WIFIITEMMENUTITLE: {
          if(!app.util.codec.ByteStringDecoder.decryptString(new byte[]{}, 148).equals(tag)) {
            throw new IllegalArgumentException(StringBuildHelper.appendDecodedValue(new byte[]{}, 44, new StringBuilder(), tag));
          }
          return new AdItemBindingImpl(component, view);
        }
      }
    }
    // Null covers ids that are not in the lookup, so other mappers from collectDependencies can be
    // tried for them.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so it cannot fail on the index.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked; no case builds a binding from
    // several root views, so a tagged first view still ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(app.util.codec.ByteStringDecoder.decryptString(new byte[]{}, 245));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as a tag that is not in the table; callers read 0 as "no
    // layout".
    if (tag == null) {
      return 0;
    }
    // The lookup returns null for an unknown key, and that is turned into 0 instead of being
    // unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 22 matches the 22 mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(22);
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
    result.add(new com.vellafen.module.cleanup.DataBinderMapperImpl());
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

  /**
   * Holds the reverse direction of INTERNAL_LAYOUT_ID_LOOKUP, from a tag string to a layout
   * resource id, and is read only by getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Its keys are strings built at class load by the two decoder helpers; if two keys came out
     * equal, HashMap.put would keep only the later layout id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put(app.util.codec.StringDecoder.ByteStringDecryptor(new byte[]{}, 213), Background.cleanup_fragment_home);
      sKeys.put(app.util.codec.StringDecoder.ByteStringDecryptor(new byte[]{}, 73), Background.cleanup_fragment_home_header);
      sKeys.put(app.util.codec.ByteStringDecoder.decryptString(new byte[]{}, 202), Background.cleanup_item_menu_chara);
      sKeys.put(app.util.codec.ByteStringDecoder.decryptString(new byte[]{}, 116), Background.cleanup_item_menu_header);
      sKeys.put(app.util.codec.StringDecoder.ByteStringDecryptor(new byte[]{}, 22), Background.cleanup_item_menu_home);
      sKeys.put(app.util.codec.ByteStringDecoder.decryptString(new byte[]{}, 120), Background.cleanup_item_menu_home_plus);
      sKeys.put(app.util.codec.ByteStringDecoder.decryptString(new byte[]{}, 189), Background.wifi_item_menu_title);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only the id BR._all turns into the name "_all"; every other id gives null.
    return localId == androidx.databinding.library.baseAdapters.BR._all ? "_all" : null;
  }
}
