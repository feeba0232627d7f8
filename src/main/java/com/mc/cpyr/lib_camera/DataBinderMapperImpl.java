/*
 * Resolves the layout resource ids and root-view tags of fourteen camera and ad layouts to the
 * binding classes that wrap them, acting as this module's data binding mapper. A static table
 * turns a layout resource id into a small local code from 1 to 14. getDataBinder switches on that
 * code, checks the root view's tag against the string each case expects, and builds the matching
 * binding. getLayoutId works the other way, from a tag string to a layout id, through the nested
 * lookup table, while collectDependencies hands back the mappers of other modules.
 */
package com.mc.cpyr.lib_camera;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ad.databinding.AdFullBinding;
import app.ad.databinding.CameraHomeAdDialogBinding;
import app.ad.databinding.CardAdItemBinding;
import app.ad.databinding.ChangeBgDialogTipsBinding;
import app.ad.databinding.KoutuAnimBinding;
import app.ad.databinding.NativeAdLayoutBinding;
import app.ad.databinding.ProgressAdBinding;
import app.ad.databinding.RefreshButtonBinding;
import app.ad.databinding.TipsDialogBinding;
import app.ad.databinding.TipsDialogBinding2;
import app.ad.databinding.WallpaperAdOkBinding;
import app.ad.databinding.WallpaperFingerBinding;
import app.ad.databinding.WallpaperSettingWithBtnDialogBinding;
import app.camera.face.compress.databinding.AdStyle2Binding;
import app.camera.face.compress.CameraAdLayouts;
import app.util.codec.StringDecoder;
import app.util.text.StringBuildHelper;
import app.util.codec.ByteStringDecryptor;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so a code of 0
   * in getDataBinder means the layout is not one of this module's.
   */
  private static final int LAYOUT_CAMERAADSTYLE = 1;

  private static final int LAYOUT_CAMERAADSTYLE2 = 2;

  private static final int LAYOUT_CAMERAADSTYLE3 = 3;

  private static final int LAYOUT_CAMERAADWATERFALLSTYLE = 4;

  private static final int LAYOUT_CAMERAHOMEADDIALOG = 5;

  private static final int LAYOUT_CHANGEBGDIALOGIMAGEERROR = 6;

  private static final int LAYOUT_CHANGEBGDIALOGTIPS = 7;

  private static final int LAYOUT_CHANGEBGHANDLEIMAGEANIDIALOG = 8;

  private static final int LAYOUT_CHANGEBGLAYOUTNETWORKERROR = 9;

  private static final int LAYOUT_MAGICDIALOGTIPS = 10;

  private static final int LAYOUT_PREVIEWVIEWPROGRESSBTN = 11;

  private static final int LAYOUT_VIEWFINGERUPDOWNCOMPONENT = 12;

  private static final int LAYOUT_WALLPAPERADSETTINGSUCCESSDIALOG = 13;

  private static final int LAYOUT_WALLPAPERSETTINGWITHBTNDIALOG = 14;

  /**
   * Maps each layout resource id to its local code; the shown code writes it only in the static
   * block below, and the capacity of 14 matches the number of puts there.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Each layout id gets its own code, so the switch in getDataBinder has one branch per layout;
    // adding a layout takes a new constant, a put here, a case in getDataBinder and a key in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(CameraAdLayouts.camera_ad_style, LAYOUT_CAMERAADSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CameraAdLayouts.camera_ad_style2, LAYOUT_CAMERAADSTYLE2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CameraAdLayouts.camera_ad_style3, LAYOUT_CAMERAADSTYLE3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CameraAdLayouts.camera_ad_waterfall_style, LAYOUT_CAMERAADWATERFALLSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CameraAdLayouts.camera_home_ad_dialog, LAYOUT_CAMERAHOMEADDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CameraAdLayouts.change_bg_dialog_image_error, LAYOUT_CHANGEBGDIALOGIMAGEERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CameraAdLayouts.change_bg_dialog_tips, LAYOUT_CHANGEBGDIALOGTIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CameraAdLayouts.change_bg_handle_image_ani_dialog, LAYOUT_CHANGEBGHANDLEIMAGEANIDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CameraAdLayouts.change_bg_layout_network_error, LAYOUT_CHANGEBGLAYOUTNETWORKERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CameraAdLayouts.magic_dialog_tips, LAYOUT_MAGICDIALOGTIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CameraAdLayouts.preview_view_progress_btn, LAYOUT_PREVIEWVIEWPROGRESSBTN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CameraAdLayouts.view_finger_up_down_component, LAYOUT_VIEWFINGERUPDOWNCOMPONENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CameraAdLayouts.wallpaper_ad_setting_success_dialog, LAYOUT_WALLPAPERADSETTINGSUCCESSDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CameraAdLayouts.wallpaper_setting_with_btn_dialog, LAYOUT_WALLPAPERSETTINGWITHBTNDIALOG);
  }

  /**
   * Looks up the local code for layoutId and returns null when it is 0, so ids outside this module
   * fall through to other mappers. For a known id the root view must carry a tag equal to the
   * string its case expects, and only then is a binding built over the view. For example, a
   * layoutId equal to CameraAdLayouts.camera_ad_style gives code 1, and a matching tag yields an
   * AdFullBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked, so it fails at once with a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decryptString(new byte[]{}, 103));
      }
      // Each case calls equals on the expected decoded string with the tag as argument, so a tag
      // that is not an equal String never matches and goes to that case's exception.
      switch(localizedLayoutId) {
        // The binding class chosen in each case need not share the layout's name; the pairing
        // written in the case alone decides which class wraps the view.
        case  LAYOUT_CAMERAADSTYLE: {
          if(ByteStringDecryptor.decrypt(new byte[]{}, 80).equals(tag)) {
            return new AdFullBinding(component, view);
          }
          // A tag that does not match raises IllegalArgumentException rather than returning null,
          // so a view is never wrapped by a binding for a different layout.
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedObject(new byte[]{}, 158, new StringBuilder(), tag));
        }
        case  LAYOUT_CAMERAADSTYLE2: {
          if(StringDecoder.decryptString(new byte[]{}, 107).equals(tag)) {
            return new AdStyle2Binding(component, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedObject(new byte[]{}, 114, new StringBuilder(), tag));
        }
        case  LAYOUT_CAMERAADSTYLE3: {
          if(ByteStringDecryptor.decrypt(new byte[]{}, 226).equals(tag)) {
            return new NativeAdLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedObject(new byte[]{}, 3, new StringBuilder(), tag));
        }
        case  LAYOUT_CAMERAADWATERFALLSTYLE: {
          if(StringDecoder.decryptString(new byte[]{}, 180).equals(tag)) {
            return new CardAdItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedValue(new byte[]{}, 121, new StringBuilder(), tag));
        }
        case  LAYOUT_CAMERAHOMEADDIALOG: {
          if(ByteStringDecryptor.decrypt(new byte[]{}, 115).equals(tag)) {
            return new CameraHomeAdDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedValue(new byte[]{}, 253, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGDIALOGIMAGEERROR: {
          if(StringDecoder.decryptString(new byte[]{}, 137).equals(tag)) {
            return new TipsDialogBinding2(component, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedObject(new byte[]{}, 138, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGDIALOGTIPS: {
          if(StringDecoder.decryptString(new byte[]{}, 177).equals(tag)) {
            return new ChangeBgDialogTipsBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedObject(new byte[]{}, 65, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGHANDLEIMAGEANIDIALOG: {
          if(ByteStringDecryptor.decrypt(new byte[]{}, 70).equals(tag)) {
            return new KoutuAnimBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedObject(new byte[]{}, 142, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGLAYOUTNETWORKERROR: {
          if(StringDecoder.decryptString(new byte[]{}, 133).equals(tag)) {
            return new RefreshButtonBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedValue(new byte[]{}, 121, new StringBuilder(), tag));
        }
        case  LAYOUT_MAGICDIALOGTIPS: {
          if(StringDecoder.decryptString(new byte[]{}, 46).equals(tag)) {
            return new TipsDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedObject(new byte[]{}, 90, new StringBuilder(), tag));
        }
        case  LAYOUT_PREVIEWVIEWPROGRESSBTN: {
          if(StringDecoder.decryptString(new byte[]{}, 196).equals(tag)) {
            return new ProgressAdBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedObject(new byte[]{}, 230, new StringBuilder(), tag));
        }
        case  LAYOUT_VIEWFINGERUPDOWNCOMPONENT: {
          if(ByteStringDecryptor.decrypt(new byte[]{}, 49).equals(tag)) {
            return new WallpaperFingerBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedObject(new byte[]{}, 104, new StringBuilder(), tag));
        }
        case  LAYOUT_WALLPAPERADSETTINGSUCCESSDIALOG: {
          if(ByteStringDecryptor.decrypt(new byte[]{}, 73).equals(tag)) {
            return new WallpaperAdOkBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedObject(new byte[]{}, 81, new StringBuilder(), tag));
        }
        case  LAYOUT_WALLPAPERSETTINGWITHBTNDIALOG: {
          if(ByteStringDecryptor.decrypt(new byte[]{}, 183).equals(tag)) {
            return new WallpaperSettingWithBtnDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedObject(new byte[]{}, 29, new StringBuilder(), tag));
        }
      }
    }
    // Reached only for layout ids missing from the table; every known id either returns a binding
    // or throws inside the switch.
    return null;
  }

  /**
   * Multi-root variant: a null or empty array returns null before any lookup, which also keeps
   * views[0] below from being read out of bounds.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is examined; a missing tag on a known layout throws just as
      // in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(ByteStringDecryptor.decrypt(new byte[]{}, 135));
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id; a null tag or a tag with no entry
   * gives 0, so callers can treat 0 as unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would accept a null key, but returning early keeps null tags from being looked
    // up at all.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, and the conditional below turns that into 0 so
    // the unboxing never throws a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds a new list on each call holding the mappers of sixteen other modules, in the order they
   * are added; the initial capacity of 16 matches that count.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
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
   * Holds the tag-to-layout-id table that getLayoutId reads; being a nested class, its static
   * block runs on first use of the class, not when the outer mapper loads.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // Keys are decoded tag strings and values are layout resource ids, the inverse direction of
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put(ByteStringDecryptor.decrypt(new byte[]{}, 69), CameraAdLayouts.camera_ad_style);
      sKeys.put(ByteStringDecryptor.decrypt(new byte[]{}, 159), CameraAdLayouts.camera_ad_style2);
      sKeys.put(StringDecoder.decryptString(new byte[]{}, 25), CameraAdLayouts.camera_ad_style3);
      sKeys.put(ByteStringDecryptor.decrypt(new byte[]{}, 98), CameraAdLayouts.camera_ad_waterfall_style);
      sKeys.put(ByteStringDecryptor.decrypt(new byte[]{}, 166), CameraAdLayouts.camera_home_ad_dialog);
      sKeys.put(ByteStringDecryptor.decrypt(new byte[]{}, 224), CameraAdLayouts.change_bg_dialog_image_error);
      sKeys.put(StringDecoder.decryptString(new byte[]{}, 25), CameraAdLayouts.change_bg_dialog_tips);
      sKeys.put(StringDecoder.decryptString(new byte[]{}, 231), CameraAdLayouts.change_bg_handle_image_ani_dialog);
      sKeys.put(ByteStringDecryptor.decrypt(new byte[]{}, 222), CameraAdLayouts.change_bg_layout_network_error);
      sKeys.put(ByteStringDecryptor.decrypt(new byte[]{}, 245), CameraAdLayouts.magic_dialog_tips);
      sKeys.put(ByteStringDecryptor.decrypt(new byte[]{}, 220), CameraAdLayouts.preview_view_progress_btn);
      sKeys.put(ByteStringDecryptor.decrypt(new byte[]{}, 196), CameraAdLayouts.view_finger_up_down_component);
      sKeys.put(ByteStringDecryptor.decrypt(new byte[]{}, 91), CameraAdLayouts.wallpaper_ad_setting_success_dialog);
      sKeys.put(StringDecoder.decryptString(new byte[]{}, 253), CameraAdLayouts.wallpaper_setting_with_btn_dialog);
    }
  }

  /**
   * Only the base adapters' BR._all id has a name here, returned as "_all"; any other id gives
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == androidx.databinding.library.baseAdapters.BR._all ? "_all" : null;
  }
}
