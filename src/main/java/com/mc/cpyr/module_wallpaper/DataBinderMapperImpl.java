/*
 * Maps this module's layout resource ids to generated data-binding classes and back from layout
 * tags to ids. A layout id is first turned into a local index from 1 to 6 through the static
 * table, then the root view's tag is checked against an expected string before a binding is built.
 * Tag-to-id lookups go through the nested holder's map. Other modules' mappers are listed by
 * collectDependencies, and BR ids are turned into names by convertBrIdToString.
 */
package com.mc.cpyr.module_wallpaper;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.util.codec.ByteStringDecoder;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.util.codec.StringDecoder;
import app.util.text.StringBuildHelper;
import app.wallpaper.module.core.LayoutIds;
import app.wallpaper.databinding.LockScreenBinding;
import app.wallpaper.databinding.NetworkErrorBinding;
import app.wallpaper.databinding.RecycleViewBinding;
import app.wallpaper.databinding.WallpaperDialogBinding;
import app.wallpaper.databinding.WallpaperImageBinding;
import app.wallpaper.databinding.WallpaperPageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout resource id, valued by a local index from 1 to 6; SparseIntArray.get yields 0
   * for a missing key, so 0 means the layout is not one of this module's.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(6);

  static {
    layoutIds.put(LayoutIds.wallpaper_dialog_ani, 1);
    layoutIds.put(LayoutIds.wallpaper_dialog_lock_screen_tip, 2);
    layoutIds.put(LayoutIds.wallpaper_fragment_detail, 3);
    layoutIds.put(LayoutIds.wallpaper_fragment_main, 4);
    layoutIds.put(LayoutIds.wallpaper_fragment_tab, 5);
    layoutIds.put(LayoutIds.wallpaper_layout_network_error, 6);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the id of wallpaper_fragment_main gives 4, while any unrelated id gives 0 and
    // skips straight to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A mapped layout whose root view has no tag cannot be matched to a binding, so this fails
      // hard rather than returning null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decryptString(new byte[]{}, 204));
      }
      // Each case accepts only one exact tag string; a view with a different tag throws
      // IllegalArgumentException whose message is built from a decoded prefix plus the actual tag.
      switch(localizedLayoutId) {
        case  1: {
          if(ByteStringDecoder.decryptString(new byte[]{}, 32).equals(tag)) {
            return new LockScreenBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedObject(new byte[]{}, 24, new StringBuilder(), tag));
        }
        case  2: {
          if(StringDecoder.decryptString(new byte[]{}, 57).equals(tag)) {
            return new WallpaperDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedValue(new byte[]{}, 247, new StringBuilder(), tag));
        }
        case  3: {
          if(StringDecoder.decryptString(new byte[]{}, 160).equals(tag)) {
            return new WallpaperImageBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedObject(new byte[]{}, 234, new StringBuilder(), tag));
        }
        case  4: {
          if(ByteStringDecoder.decryptString(new byte[]{}, 58).equals(tag)) {
            return new WallpaperPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedObject(new byte[]{}, 229, new StringBuilder(), tag));
        }
        case  5: {
          if(StringDecoder.decryptString(new byte[]{}, 4).equals(tag)) {
            return new RecycleViewBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedObject(new byte[]{}, 158, new StringBuilder(), tag));
        }
        case  6: {
          if(StringDecoder.decryptString(new byte[]{}, 253).equals(tag)) {
            return new NetworkErrorBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedObject(new byte[]{}, 129, new StringBuilder(), tag));
        }
      }
    }
    // Reached only for ids absent from the table; null tells the caller this mapper does not
    // handle the layout.
    return null;
  }

  /**
   * No case here builds a binding from several root views, so even a mapped id with a tagged first
   * view ends in null; only a missing tag on the first view throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guarding first keeps views[0] from throwing on an empty or null array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decryptString(new byte[]{}, 246));
      }
    }
    return null;
  }

  /**
   * Reverse of the table above: a tag string is turned back into a layout resource id, with 0 for
   * a null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutIdHolder.nameToLayoutId.get(tag);
    return tmpVal != null ? tmpVal.intValue() : 0;
  }

  /**
   * The ArrayList capacity of 18 is only a sizing hint; 15 mappers from other modules are added,
   * in this order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.txapi.DataBinderMapperImpl());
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

  /**
   * As a static nested class, its map is filled by Java class initialization the first time
   * getLayoutId touches it, not when the outer class loads.
   */
  public static class LayoutIdHolder {
    public static final HashMap<String, Integer> nameToLayoutId = new HashMap<String, Integer>(6);

    static {
      // Each key is a decoded tag string, and each value is one of the same six layout ids used in
      // the outer table.
      nameToLayoutId.put(ByteStringDecoder.decryptString(new byte[]{}, 176), LayoutIds.wallpaper_dialog_ani);
      nameToLayoutId.put(StringDecoder.decryptString(new byte[]{}, 132), LayoutIds.wallpaper_dialog_lock_screen_tip);
      nameToLayoutId.put(ByteStringDecoder.decryptString(new byte[]{}, 162), LayoutIds.wallpaper_fragment_detail);
      nameToLayoutId.put(StringDecoder.decryptString(new byte[]{}, 216), LayoutIds.wallpaper_fragment_main);
      nameToLayoutId.put(ByteStringDecoder.decryptString(new byte[]{}, 223), LayoutIds.wallpaper_fragment_tab);
      nameToLayoutId.put(ByteStringDecoder.decryptString(new byte[]{}, 165), LayoutIds.wallpaper_layout_network_error);
    }
  }

  /**
   * Only the BR id _all has a name here; every other id returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == androidx.databinding.library.baseAdapters.BR._all ? "_all" : null;
  }
}
