/*
 * Connects layout resource ids to the binding classes built for them in a data binding setup. A
 * static table first turns each known resource id into a local constant from 1 to 11, and the
 * single-view getDataBinder switches on that constant, checks the root view's tag against one
 * expected string per layout and then builds the matching binding. The nested LayoutIdLookup map
 * answers getLayoutId by turning a tag string back into a resource id. collectDependencies returns
 * the mappers of the other modules, each built fresh on every call.
 */
package com.mc.cpyr.molule_change_background;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.gallery.feature.changebg.databinding.ChangeBgDialogShareBindingImpl;
import app.ui.background.layout.databinding.ChangeBgEditImagePart2Binding;
import app.ui.background.layout.databinding.ChangeBgEditImagePart3Binding;
import app.ui.background.layout.databinding.ChangeBgEditImagePart1Binding;
import app.ui.background.layout.databinding.RecyclerLayoutBinding;
import app.ui.background.layout.databinding.ChangeBgPhotoBinding;
import app.ui.background.layout.databinding.ChangeBgEditBinding;
import app.ui.background.layout.databinding.ChangeBgGuideBinding;
import app.ui.background.layout.databinding.ChangeBgAdCardBinding;
import app.ui.background.layout.databinding.RecyclerTestBinding;

/**
 * Covers exactly the eleven layouts entered in INTERNAL_LAYOUT_ID_LOOKUP; any other layout id gets
 * null from getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is left free
   * to mean "not a layout of this mapper".
   */
  private static final int LAYOUT_CHANGEBGACTIVITYEDIT = 1;

  private static final int LAYOUT_CHANGEBGACTIVITYMAIN = 2;

  private static final int LAYOUT_CHANGEBGDIALOGSHARE = 3;

  private static final int LAYOUT_CHANGEBGFRAGMENTGALLERY = 4;

  private static final int LAYOUT_CHANGEBGFRAGMENTMODELSHOW = 5;

  private static final int LAYOUT_CHANGEBGFRAGMENTTAB = 6;

  private static final int LAYOUT_CHANGEBGGALLERYRENDERBANNERNATIVE = 7;

  private static final int LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART1 = 8;

  private static final int LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART2 = 9;

  private static final int LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART3 = 10;

  private static final int LAYOUT_CHANGEBGTHUMBNAILFRAGMENT = 11;

  /**
   * Sized for the eleven entries added below; it is public and mutable, so the static block is the
   * only place shown that fills it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Runs once when the class is loaded; each key is a resource id field of FallbackFragment and
    // each value is one of the local constants above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ui.background.layout.FallbackFragment.change_bg_activity_edit, LAYOUT_CHANGEBGACTIVITYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ui.background.layout.FallbackFragment.change_bg_activity_main, LAYOUT_CHANGEBGACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ui.background.layout.FallbackFragment.change_bg_dialog_share, LAYOUT_CHANGEBGDIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ui.background.layout.FallbackFragment.change_bg_fragment_gallery, LAYOUT_CHANGEBGFRAGMENTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ui.background.layout.FallbackFragment.change_bg_fragment_model_show, LAYOUT_CHANGEBGFRAGMENTMODELSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ui.background.layout.FallbackFragment.change_bg_fragment_tab, LAYOUT_CHANGEBGFRAGMENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ui.background.layout.FallbackFragment.change_bg_gallery_render_banner_native, LAYOUT_CHANGEBGGALLERYRENDERBANNERNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ui.background.layout.FallbackFragment.change_bg_layout_edit_image_part1, LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ui.background.layout.FallbackFragment.change_bg_layout_edit_image_part2, LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ui.background.layout.FallbackFragment.change_bg_layout_edit_image_part3, LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ui.background.layout.FallbackFragment.change_bg_thumbnail_fragment, LAYOUT_CHANGEBGTHUMBNAILFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id not in the table this yields 0, which skips the whole switch and reaches the
    // null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is the only thing used to confirm which layout the view came from, so it is read
      // once here and shared by every case.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag could never match any expected string, so it is rejected before the switch
        // with a RuntimeException instead of falling into a case.
        throw new RuntimeException(app.util.codec.StringDecoder.decryptString(new byte[]{}, 97));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CHANGEBGACTIVITYEDIT: {
          // Each case follows the same pattern: the expected string is produced at call time and
          // compared with equals, so a tag of another type or value fails. For example, a layout
          // id mapped to 1 with a matching tag returns a new ChangeBgEditBinding.
          if(app.util.codec.StringDecoder.decryptString(new byte[]{}, 76).equals(tag)) {
            return new ChangeBgEditBinding(component, view);
          }
          // A wrong tag is not skipped but throws IllegalArgumentException, with the tag itself
          // appended to the message to show what was found.
          throw new IllegalArgumentException(app.util.text.StringBuildHelper.appendDecodedValue(new byte[]{}, 15, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGACTIVITYMAIN: {
          if(app.util.codec.ByteStringDecoder.decode(new byte[]{}, 37).equals(tag)) {
            // The binding class built for a case need not share the case constant's name; this
            // pairing is fixed only by the switch.
            return new app.ui.background.layout.databinding.TabPagerBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.StringBuildHelper.appendDecodedValue(new byte[]{}, 200, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGDIALOGSHARE: {
          if(app.util.codec.StringDecoder.decryptString(new byte[]{}, 236).equals(tag)) {
            return new ChangeBgDialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException(app.util.text.StringBuildHelper.appendDecodedObject(new byte[]{}, 248, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGFRAGMENTGALLERY: {
          if(app.util.codec.ByteStringDecoder.decode(new byte[]{}, 76).equals(tag)) {
            return new ChangeBgPhotoBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.StringBuildHelper.appendDecodedValue(new byte[]{}, 201, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGFRAGMENTMODELSHOW: {
          if(app.util.codec.ByteStringDecoder.decode(new byte[]{}, 68).equals(tag)) {
            return new ChangeBgGuideBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.StringBuildHelper.appendDecodedObject(new byte[]{}, 68, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGFRAGMENTTAB: {
          if(app.util.codec.ByteStringDecoder.decode(new byte[]{}, 156).equals(tag)) {
            return new RecyclerLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.StringBuildHelper.appendDecodedObject(new byte[]{}, 77, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGGALLERYRENDERBANNERNATIVE: {
          if(app.util.codec.ByteStringDecoder.decode(new byte[]{}, 24).equals(tag)) {
            return new ChangeBgAdCardBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.StringBuildHelper.appendDecodedObject(new byte[]{}, 234, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART1: {
          if(app.util.codec.ByteStringDecoder.decode(new byte[]{}, 154).equals(tag)) {
            return new ChangeBgEditImagePart1Binding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.StringBuildHelper.appendDecodedValue(new byte[]{}, 120, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART2: {
          if(app.util.codec.StringDecoder.decryptString(new byte[]{}, 14).equals(tag)) {
            return new ChangeBgEditImagePart2Binding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.StringBuildHelper.appendDecodedValue(new byte[]{}, 62, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART3: {
          if(app.util.codec.ByteStringDecoder.decode(new byte[]{}, 40).equals(tag)) {
            return new ChangeBgEditImagePart3Binding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.StringBuildHelper.appendDecodedObject(new byte[]{}, 81, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGTHUMBNAILFRAGMENT: {
          if(app.util.codec.ByteStringDecoder.decode(new byte[]{}, 170).equals(tag)) {
            return new RecyclerTestBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.StringBuildHelper.appendDecodedValue(new byte[]{}, 152, new StringBuilder(), tag));
        }
      }
    }
    // Every case either returns or throws, so null comes back only when the layout id is not in
    // the table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method; only ids in the table go on to the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Only the first view's tag is checked; the other views in the array are never read.
        throw new RuntimeException(app.util.codec.StringDecoder.decryptString(new byte[]{}, 19));
      }
    }
    // Even a known layout with a non-null tag gets no binding here, so every path that does not
    // throw returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null name maps to 0, the same value used elsewhere for "no layout", so callers need no
    // separate null check.
    if(tag == null) {
      return 0;
    }
    // HashMap.get gives null for an unknown name; the check below keeps that null from being
    // unboxed into a NullPointerException.
    Integer tmpVal = LayoutIdLookup.layoutNameIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 17 matches the seventeen mappers added below; each call builds new instances, so
    // nothing is shared between calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_camera.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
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
   * Holds the name-to-resource-id map in its own class, so by Java class initialization rules its
   * static block runs only when the map is first touched, normally from getLayoutId.
   */
  public static class LayoutIdLookup {
    /**
     * Sized for the eleven names added in the static block.
     */
    public static final HashMap<String, Integer> layoutNameIds = new HashMap<String, Integer>(11);

    static {
      // Keys are produced at class load by StringDecoder and ByteStringDecoder, and values are the
      // same FallbackFragment resource ids used in INTERNAL_LAYOUT_ID_LOOKUP. If two keys came out
      // equal, HashMap.put would keep only the later mapping.
      layoutNameIds.put(app.util.codec.StringDecoder.decryptString(new byte[]{}, 235), app.ui.background.layout.FallbackFragment.change_bg_activity_edit);
      layoutNameIds.put(app.util.codec.StringDecoder.decryptString(new byte[]{}, 77), app.ui.background.layout.FallbackFragment.change_bg_activity_main);
      layoutNameIds.put(app.util.codec.StringDecoder.decryptString(new byte[]{}, 179), app.ui.background.layout.FallbackFragment.change_bg_dialog_share);
      layoutNameIds.put(app.util.codec.StringDecoder.decryptString(new byte[]{}, 95), app.ui.background.layout.FallbackFragment.change_bg_fragment_gallery);
      layoutNameIds.put(app.util.codec.StringDecoder.decryptString(new byte[]{}, 2), app.ui.background.layout.FallbackFragment.change_bg_fragment_model_show);
      layoutNameIds.put(app.util.codec.ByteStringDecoder.decode(new byte[]{}, 246), app.ui.background.layout.FallbackFragment.change_bg_fragment_tab);
      layoutNameIds.put(app.util.codec.ByteStringDecoder.decode(new byte[]{}, 223), app.ui.background.layout.FallbackFragment.change_bg_gallery_render_banner_native);
      layoutNameIds.put(app.util.codec.StringDecoder.decryptString(new byte[]{}, 135), app.ui.background.layout.FallbackFragment.change_bg_layout_edit_image_part1);
      layoutNameIds.put(app.util.codec.ByteStringDecoder.decode(new byte[]{}, 183), app.ui.background.layout.FallbackFragment.change_bg_layout_edit_image_part2);
      layoutNameIds.put(app.util.codec.StringDecoder.decryptString(new byte[]{}, 247), app.ui.background.layout.FallbackFragment.change_bg_layout_edit_image_part3);
      layoutNameIds.put(app.util.codec.ByteStringDecoder.decode(new byte[]{}, 146), app.ui.background.layout.FallbackFragment.change_bg_thumbnail_fragment);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR._all is given a name: a localId equal to it returns "_all", and any other id returns
    // null.
    return localId == androidx.databinding.library.baseAdapters.BR._all ? "_all" : null;
  }
}
