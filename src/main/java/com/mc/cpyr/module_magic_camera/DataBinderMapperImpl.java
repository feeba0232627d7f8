/*
 * Lets Android data binding turn the layouts of this module into generated binding objects, and
 * forwards anything else to the mappers of other modules. The framework reaches a layout here in
 * one of two ways: getLayoutId resolves a string tag through TagLayoutIdMap, and getDataBinder
 * resolves a ConfigHolder layout id. In getDataBinder, INTERNAL_LAYOUT_ID_LOOKUP turns that id
 * into a local case number from 1 to 12, and the root view's tag is compared with an expected
 * string before the matching binding class is built. collectDependencies lists the other modules'
 * mappers that handle layouts this class returns null for. All lookup tables are static and are
 * filled once, when the classes are initialised.
 */
package com.mc.cpyr.module_magic_camera;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.util.codec.ByteStringDecoder;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.camera.module.magic.ConfigHolder;
import app.camera.databinding.CameraRecommendBinding;
import app.camera.databinding.CameraResultBinding;
import app.camera.databinding.FeatureTipsBinding;
import app.camera.databinding.GuildBinding;
import app.camera.databinding.GuildTipsBinding;
import app.camera.databinding.FenriZaBinding;
import app.camera.databinding.FenriZaHomeBinding;
import app.camera.databinding.FenriZaRedBinding;
import app.camera.databinding.FenriZaHomeBinding2;
import com.app.main.camera.databinding.MagicFragmentResultBinding;
import app.camera.databinding.MagicToastBinding;
import app.camera.databinding.RewardDialogBinding;
import app.util.codec.StringDecoder;
import app.util.text.StringBuildHelper;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local case numbers for the switch in getDataBinder. They must stay positive and distinct,
   * because SparseIntArray.get answers 0 for a missing key and the callers read 0 as "not a layout
   * of this module".
   */
  private static final int LAYOUT_MAGICCAMERAREDCOUNTTIME = 1;

  private static final int LAYOUT_MAGICDIALOGFEATURETIPS = 2;

  private static final int LAYOUT_MAGICDIALOGGETREWARD = 3;

  private static final int LAYOUT_MAGICDIALOGNEWUSERRECOMMAND = 4;

  private static final int LAYOUT_MAGICFRAGMENTMAIN = 5;

  private static final int LAYOUT_MAGICFRAGMENTMAINSCROLLPART = 6;

  private static final int LAYOUT_MAGICFRAGMENTRESULT = 7;

  private static final int LAYOUT_MAGICFRAGMENTTAB = 8;

  private static final int LAYOUT_MAGICFRAGMENTTOASTDIALOG = 9;

  private static final int LAYOUT_MAGICLAYOUTRESULT = 10;

  private static final int LAYOUT_MAGICNEWUSERGUIDEDIALOG = 11;

  private static final int LAYOUT_MAGICWALLPAPERRECOMMENDDIALOG = 12;

  /**
   * Maps each ConfigHolder layout id to one of the twelve local case numbers. The initial capacity
   * of 12 matches the twelve put calls below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Each ConfigHolder id must be distinct; if two were equal, the later put would replace the
    // earlier one and one binding could never be built.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ConfigHolder.magic_camera_red_count_time, LAYOUT_MAGICCAMERAREDCOUNTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ConfigHolder.magic_dialog_feature_tips, LAYOUT_MAGICDIALOGFEATURETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ConfigHolder.magic_dialog_get_reward, LAYOUT_MAGICDIALOGGETREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ConfigHolder.magic_dialog_new_user_recommand, LAYOUT_MAGICDIALOGNEWUSERRECOMMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ConfigHolder.magic_fragment_main, LAYOUT_MAGICFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ConfigHolder.magic_fragment_main_scroll_part, LAYOUT_MAGICFRAGMENTMAINSCROLLPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ConfigHolder.magic_fragment_result, LAYOUT_MAGICFRAGMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ConfigHolder.magic_fragment_tab, LAYOUT_MAGICFRAGMENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ConfigHolder.magic_fragment_toast_dialog, LAYOUT_MAGICFRAGMENTTOASTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ConfigHolder.magic_layout_result, LAYOUT_MAGICLAYOUTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ConfigHolder.magic_new_user_guide_dialog, LAYOUT_MAGICNEWUSERGUIDEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ConfigHolder.magic_wallpaper_recommend_dialog, LAYOUT_MAGICWALLPAPERRECOMMENDDIALOG);
  }

  /**
   * Answers 0 for a null tag and for any tag that is not a key of TagLayoutIdMap.tagToLayoutId.
   * Otherwise it answers the ConfigHolder layout id stored for that tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, so a miss comes back as null and is turned into 0 on the next
    // line rather than being unboxed.
    Integer tmpVal = TagLayoutIdMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The eighteen mappers are returned in the order they are added. This mapper builds bindings
   * only for its own twelve layouts and returns null for any other id.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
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
   * Handles layouts inflated as several root views. An empty or null array gives null at once. For
   * a layout of this module it throws if the first view has no tag, and in every other case it
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // A layout id from another module is missing from the table, so it yields 0 and the tag check
    // is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decryptString(new byte[]{}, 153));
      }
    }
    // Reached for every input that does not throw, including known layouts whose first view has a
    // tag.
    return null;
  }

  /**
   * Builds the binding for a single root view. For example, a layoutId equal to
   * ConfigHolder.magic_fragment_tab maps to 8; if the view's tag then equals the expected string
   * for that case, a new FenriZaHomeBinding is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The lookup is checked before the view is touched, so ids from other modules fall through to
    // the final null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The generated layout is expected to set a tag on its root view. A null tag means the view
      // did not come from one of these layouts, so the call fails with a RuntimeException instead
      // of binding the wrong view.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decryptString(new byte[]{}, 49));
      }
      // Each case accepts exactly one tag string and builds one binding class. Any other tag
      // throws an IllegalArgumentException whose message is built by appending the actual tag to a
      // StringBuilder, so a view inflated from the wrong layout variant fails loudly.
      switch(localizedLayoutId) {
        case  LAYOUT_MAGICCAMERAREDCOUNTTIME: {
          if (StringDecoder.decryptString(new byte[]{}, 99).equals(tag)) {
            return new FenriZaRedBinding(component, view);
          }
          // The same throw shape ends every case. Adding a layout means adding a constant, a
          // lookup entry, a TagLayoutIdMap entry and a case like this one.
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedValue(new byte[]{}, 31, new StringBuilder(), tag));
        }
        case  LAYOUT_MAGICDIALOGFEATURETIPS: {
          if (ByteStringDecoder.ByteStringDecryptor(new byte[]{}, 16).equals(tag)) {
            return new FeatureTipsBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedValue(new byte[]{}, 24, new StringBuilder(), tag));
        }
        case  LAYOUT_MAGICDIALOGGETREWARD: {
          if (StringDecoder.decryptString(new byte[]{}, 208).equals(tag)) {
            return new RewardDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedValue(new byte[]{}, 77, new StringBuilder(), tag));
        }
        case  LAYOUT_MAGICDIALOGNEWUSERRECOMMAND: {
          if (StringDecoder.decryptString(new byte[]{}, 158).equals(tag)) {
            return new CameraRecommendBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedValue(new byte[]{}, 217, new StringBuilder(), tag));
        }
        case  LAYOUT_MAGICFRAGMENTMAIN: {
          if (ByteStringDecoder.ByteStringDecryptor(new byte[]{}, 205).equals(tag)) {
            return new FenriZaHomeBinding2(component, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedValue(new byte[]{}, 85, new StringBuilder(), tag));
        }
        case  LAYOUT_MAGICFRAGMENTMAINSCROLLPART: {
          if (StringDecoder.decryptString(new byte[]{}, 247).equals(tag)) {
            return new FenriZaBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedValue(new byte[]{}, 143, new StringBuilder(), tag));
        }
        case  LAYOUT_MAGICFRAGMENTRESULT: {
          if (ByteStringDecoder.ByteStringDecryptor(new byte[]{}, 40).equals(tag)) {
            return new MagicFragmentResultBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedValue(new byte[]{}, 170, new StringBuilder(), tag));
        }
        case  LAYOUT_MAGICFRAGMENTTAB: {
          if (ByteStringDecoder.ByteStringDecryptor(new byte[]{}, 151).equals(tag)) {
            return new FenriZaHomeBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedObject(new byte[]{}, 17, new StringBuilder(), tag));
        }
        case  LAYOUT_MAGICFRAGMENTTOASTDIALOG: {
          if (StringDecoder.decryptString(new byte[]{}, 176).equals(tag)) {
            return new MagicToastBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedObject(new byte[]{}, 26, new StringBuilder(), tag));
        }
        case  LAYOUT_MAGICLAYOUTRESULT: {
          if (ByteStringDecoder.ByteStringDecryptor(new byte[]{}, 138).equals(tag)) {
            return new CameraResultBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedObject(new byte[]{}, 126, new StringBuilder(), tag));
        }
        case  LAYOUT_MAGICNEWUSERGUIDEDIALOG: {
          if (StringDecoder.decryptString(new byte[]{}, 93).equals(tag)) {
            return new GuildBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedObject(new byte[]{}, 37, new StringBuilder(), tag));
        }
        case  LAYOUT_MAGICWALLPAPERRECOMMENDDIALOG: {
          if (StringDecoder.decryptString(new byte[]{}, 81).equals(tag)) {
            return new GuildTipsBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedValue(new byte[]{}, 108, new StringBuilder(), tag));
        }
      }
    }
    // Reached when the id is not in INTERNAL_LAYOUT_ID_LOOKUP. A mapped id with a tag always
    // returns or throws inside the switch, because the switch covers all twelve case numbers.
    return null;
  }

  /**
   * Reverse index used by getLayoutId: it goes from the tag string of a layout to its ConfigHolder
   * layout id.
   */
  public static class TagLayoutIdMap {

    /**
     * Holds twelve entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP. If two decoded keys were
     * equal, the later put would overwrite the earlier one.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(12);

    static {
      // The keys come from decoder calls made while the class is being initialised, so the first
      // use of getLayoutId runs all twelve calls.
      tagToLayoutId.put(StringDecoder.decryptString(new byte[]{}, 104), ConfigHolder.magic_camera_red_count_time);
      tagToLayoutId.put(StringDecoder.decryptString(new byte[]{}, 228), ConfigHolder.magic_dialog_feature_tips);
      tagToLayoutId.put(StringDecoder.decryptString(new byte[]{}, 129), ConfigHolder.magic_dialog_get_reward);
      tagToLayoutId.put(StringDecoder.decryptString(new byte[]{}, 126), ConfigHolder.magic_dialog_new_user_recommand);
      tagToLayoutId.put(StringDecoder.decryptString(new byte[]{}, 207), ConfigHolder.magic_fragment_main);
      tagToLayoutId.put(ByteStringDecoder.ByteStringDecryptor(new byte[]{}, 133), ConfigHolder.magic_fragment_main_scroll_part);
      tagToLayoutId.put(ByteStringDecoder.ByteStringDecryptor(new byte[]{}, 112), ConfigHolder.magic_fragment_result);
      tagToLayoutId.put(ByteStringDecoder.ByteStringDecryptor(new byte[]{}, 174), ConfigHolder.magic_fragment_tab);
      tagToLayoutId.put(StringDecoder.decryptString(new byte[]{}, 95), ConfigHolder.magic_fragment_toast_dialog);
      tagToLayoutId.put(StringDecoder.decryptString(new byte[]{}, 44), ConfigHolder.magic_layout_result);
      tagToLayoutId.put(StringDecoder.decryptString(new byte[]{}, 199), ConfigHolder.magic_new_user_guide_dialog);
      tagToLayoutId.put(StringDecoder.decryptString(new byte[]{}, 184), ConfigHolder.magic_wallpaper_recommend_dialog);
    }
  }

  /**
   * Only the shared BR._all id has a name here; every other id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == androidx.databinding.library.baseAdapters.BR._all ? "_all" : null;
  }
}
