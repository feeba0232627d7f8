/*
 * Maps this module's layout resource ids to their generated ViewDataBinding classes for Android
 * data binding. LAYOUT_IDS turns a layout resource id into a local index from 1 to 7, and the
 * single-view getDataBinder switches on that index to build the binding once the root view's tag
 * matches the expected string. getLayoutId goes the other way, from a tag string to a layout id,
 * through InnerLayoutIdLookup.sKeys. collectDependencies returns the mappers of the other modules,
 * so layouts not listed here can be resolved by them.
 */
package com.mc.cpyr.module_photo;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.photo.ui.binding.ModelPictureListBinding;
import app.photo.ui.binding.PhotoListBinding;
import app.photo.ui.binding.CameraPreviewBinding;
import app.photo.ui.binding.PhotoTabsBinding;
import app.photo.ui.binding.LoadingResultBinding;
import app.photo.ui.binding.FragmentContainerBinding;
import app.photo.ui.binding.ImagePreviewBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for an absent key, so local indices start at 1 and 0 means "not a
   * layout of this module". For example, photo_fragment_photo maps to 6, which selects
   * PhotoListBinding.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(7);

  static {
    LAYOUT_IDS.put(app.photo.main.ui.LayoutIds.photo_activity_camera_preview, 1);
    LAYOUT_IDS.put(app.photo.main.ui.LayoutIds.photo_activity_gallery, 2);
    LAYOUT_IDS.put(app.photo.main.ui.LayoutIds.photo_activity_result_picture, 3);
    LAYOUT_IDS.put(app.photo.main.ui.LayoutIds.photo_fragment_camera_preview, 4);
    LAYOUT_IDS.put(app.photo.main.ui.LayoutIds.photo_fragment_model_picture, 5);
    LAYOUT_IDS.put(app.photo.main.ui.LayoutIds.photo_fragment_photo, 6);
    LAYOUT_IDS.put(app.photo.main.ui.LayoutIds.photo_magic_dialog_loading_result, 7);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag cannot name a layout, so it gets the same 0 result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing map entry yields null, which is turned into 0 here rather than being unboxed, so
    // unknown tags never throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 17 equals the number of mappers added below, so the list never has
    // to grow.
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

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // An id absent from LAYOUT_IDS gives 0, skips the tag check and ends in the null return.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      if(views == null || views.length == 0) {
        return null;
      }
      // Multi-view layouts are only checked for a tag; no binding is created for them.
      Object tag = views[0].getTag();
      if(tag == null) {
        // A root view of a known layout must carry a tag, so a missing tag is reported as an error
        // instead of returning null.
        throw new RuntimeException(app.util.codec.TextDecoder.decode(new byte[]{}, 39));
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                 int layoutId) {
    // As above, 0 marks a layout owned by another module, and this method then returns null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // Without a tag the root cannot be matched to any case below, so this fails before the
      // switch.
      if(tag == null) {
        throw new RuntimeException(app.util.codec.TextDecoder.decode(new byte[]{}, 119));
      }
      // Each case compares the tag against a fixed expected string and throws
      // IllegalArgumentException with a message built from the actual tag on a mismatch. For
      // example, photo_activity_camera_preview gives index 1, so a view whose tag matches yields a
      // FragmentContainerBinding.
      switch(localizedLayoutId) {
        case  1: {
          if(app.util.codec.Decoder.decode(new byte[]{}, 245).equals(tag)) {
            return new FragmentContainerBinding(bindingComponent,view );
          }
          throw new IllegalArgumentException(app.util.codec.MessageBuilder.formatTagMismatch(new byte[]{}, 165, new StringBuilder(), tag));

        }
        case  2: {
          if(app.util.codec.TextDecoder.decode(new byte[]{}, 183).equals(tag)) {
            return new PhotoTabsBinding(bindingComponent,view );
          }
          throw new IllegalArgumentException(app.util.codec.MessageBuilder.formatInvalidTag(new byte[]{}, 219, new StringBuilder(), tag));

        }
        case  3: {
          if(app.util.codec.Decoder.decode(new byte[]{}, 214).equals(tag)) {
            return new ImagePreviewBinding(bindingComponent,view );
          }
          throw new IllegalArgumentException(app.util.codec.MessageBuilder.formatInvalidTag(new byte[]{}, 101, new StringBuilder(), tag));

        }
        case  4: {
          if(app.util.codec.TextDecoder.decode(new byte[]{}, 51).equals(tag)) {
            return new CameraPreviewBinding(bindingComponent,view );
          }
          throw new IllegalArgumentException(app.util.codec.MessageBuilder.formatTagMismatch(new byte[]{}, 44, new StringBuilder(), tag));

        }
        case  5: {
          if(app.util.codec.TextDecoder.decode(new byte[]{}, 58).equals(tag)) {
            return new ModelPictureListBinding(bindingComponent,view );
          }
          throw new IllegalArgumentException(app.util.codec.MessageBuilder.formatInvalidTag(new byte[]{}, 69, new StringBuilder(), tag));

        }
        case  6: {
          if(app.util.codec.TextDecoder.decode(new byte[]{}, 149).equals(tag)) {
            return new PhotoListBinding(bindingComponent,view );
          }
          throw new IllegalArgumentException(app.util.codec.MessageBuilder.formatInvalidTag(new byte[]{}, 98, new StringBuilder(), tag));

        }
        case  7: {
          if(app.util.codec.Decoder.decode(new byte[]{}, 118).equals(tag)) {
            return new LoadingResultBinding(bindingComponent,view );
          }
          throw new IllegalArgumentException(app.util.codec.MessageBuilder.formatTagMismatch(new byte[]{}, 159, new StringBuilder(), tag));

        }
      }
    }
    // Indices 1 to 7 all return or throw inside the switch, so this is reached only when the
    // layout id is unknown.
    return null;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings and values are layout resource ids, and getLayoutId reads this map. It
     * holds the same seven layouts as LAYOUT_IDS.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      // Each entry pairs a decoded tag string with one layout resource id. The keys must be
      // distinct, or a later put replaces an earlier one.
      sKeys.put(app.util.codec.TextDecoder.decode(new byte[]{}, 232), app.photo.main.ui.LayoutIds.photo_activity_camera_preview);
      sKeys.put(app.util.codec.Decoder.decode(new byte[]{}, 35), app.photo.main.ui.LayoutIds.photo_activity_gallery);
      sKeys.put(app.util.codec.Decoder.decode(new byte[]{}, 242), app.photo.main.ui.LayoutIds.photo_activity_result_picture);
      sKeys.put(app.util.codec.TextDecoder.decode(new byte[]{}, 231), app.photo.main.ui.LayoutIds.photo_fragment_camera_preview);
      sKeys.put(app.util.codec.TextDecoder.decode(new byte[]{}, 255), app.photo.main.ui.LayoutIds.photo_fragment_model_picture);
      sKeys.put(app.util.codec.TextDecoder.decode(new byte[]{}, 145), app.photo.main.ui.LayoutIds.photo_fragment_photo);
      sKeys.put(app.util.codec.TextDecoder.decode(new byte[]{}, 119), app.photo.main.ui.LayoutIds.photo_magic_dialog_loading_result);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only the _all id from the base adapters BR class is given a name; every other id yields
    // null.
    return localId == androidx.databinding.library.baseAdapters.BR._all ? "_all" : null;
  }
}
