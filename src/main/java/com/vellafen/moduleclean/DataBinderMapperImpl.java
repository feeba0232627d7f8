/*
 * Maps layout resource ids and layout tag strings to the data-binding classes of this module,
 * inside the androidx data-binding mapper framework. getDataBinder turns a layout resource id into
 * a small local code through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against an
 * expected decoded string, and builds the matching binding. getLayoutId goes the other way, from a
 * tag string to a resource id through LayoutTagLookup. Both tables are filled in static
 * initializers and only read afterwards. collectDependencies hands the framework the mappers of
 * other modules, so layouts this class does not know can be resolved elsewhere.
 */
package com.vellafen.moduleclean;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.util.codec.TextCipher;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.databinding2.ClassifyItemBinding;
import app.ui.databinding2.BottomBarBinding;
import app.ui.databinding2.DialogBindingImpl;
import app.ui.databinding2.DocumentItemBinding;
import app.ui.databinding2.ExpandHeaderBindingImpl;
import app.ui.databinding2.ExpandListBindingImpl;
import app.ui.databinding2.ExpandTabItemBinding;
import app.ui.databinding2.JunkCleanBinding;
import app.ui.databinding2.ListBindingImpl;
import app.ui.databinding2.ListSelectionBindingImpl;
import app.ui.databinding2.MenuForwardItemBinding;
import app.ui.databinding2.MenuItemBinding;
import app.ui.databinding2.RecycleListBindingImpl;
import app.ui.databinding2.RecycledIconBinding;
import app.ui.databinding2.SaveTabBinding;
import app.ui.databinding2.ScanAnimationBinding;
import app.ui.databinding2.ScrollContainerBinding;
import app.ui.databinding2.SelectedListBinding;
import app.ui.databinding2.SharePagerBinding;
import app.ui.databinding2.SortItemBinding;
import app.ui.databinding2.VideoItemBinding;
import app.util.codec.StringDecoder;
import app.util.text.StringBuildHelper;

/**
 * Extends the framework's DataBinderMapper so each override below answers one kind of lookup. Any
 * layout it does not recognise yields null or 0, which leaves it to the other mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * A code of 0 can then only mean "not a layout of this module". Each code must stay unique and
   * must match one case label in getDataBinder.
   */
  private static final int LAYOUT_CLEANUPACTIVITYMEDIACLEAN = 1;

  private static final int LAYOUT_CLEANUPDIALOGNORMAL = 2;

  private static final int LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN = 3;

  private static final int LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN = 4;

  private static final int LAYOUT_CLEANUPFRAGMENTIMGCLEAN = 5;

  private static final int LAYOUT_CLEANUPFRAGMENTMEDIACLEAN = 6;

  private static final int LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN = 7;

  private static final int LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN = 8;

  private static final int LAYOUT_CLEANUPITEMCHILDDOCUMENT = 9;

  private static final int LAYOUT_CLEANUPITEMJUNKCLASSIFY = 10;

  private static final int LAYOUT_CLEANUPITEMMEDIACATOGRY = 11;

  private static final int LAYOUT_CLEANUPITEMMEDIACHILD = 12;

  private static final int LAYOUT_CLEANUPITEMMEDIACLEAN = 13;

  private static final int LAYOUT_CLEANUPITEMMENU = 14;

  private static final int LAYOUT_CLEANUPRECOMMENDITEM = 15;

  private static final int LAYOUT_CLEANUPSORTITEM = 16;

  private static final int LAYOUT_CLEANUPSORTPOPWINDOW = 17;

  private static final int LAYOUT_CLEANUPTABS = 18;

  private static final int LAYOUT_CLEANUPTENCENTCLEANHEADER = 19;

  private static final int LAYOUT_CLEANUPTXJUNKCONTAINER = 20;

  private static final int LAYOUT_CLEANUPTXRECONMEND = 21;

  /**
   * Holds resource id to local code for the 21 layouts below. The initial capacity of 21 matches
   * the number of put calls in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Runs once at class load, before any getDataBinder call can read the table. Adding a layout
    // needs a new constant, a put here, a case in the switch and an entry in LayoutTagLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ui.clean.layout.cleanup_activity_media_clean, LAYOUT_CLEANUPACTIVITYMEDIACLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ui.clean.layout.cleanup_dialog_normal, LAYOUT_CLEANUPDIALOGNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ui.clean.layout.cleanup_fragment_document_clean, LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ui.clean.layout.cleanup_fragment_document_sort_clean, LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ui.clean.layout.cleanup_fragment_img_clean, LAYOUT_CLEANUPFRAGMENTIMGCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ui.clean.layout.cleanup_fragment_media_clean, LAYOUT_CLEANUPFRAGMENTMEDIACLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ui.clean.layout.cleanup_fragment_tencent_clean, LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ui.clean.layout.cleanup_fragment_video_clean, LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ui.clean.layout.cleanup_item_child_document, LAYOUT_CLEANUPITEMCHILDDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ui.clean.layout.cleanup_item_junk_classify, LAYOUT_CLEANUPITEMJUNKCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ui.clean.layout.cleanup_item_media_catogry, LAYOUT_CLEANUPITEMMEDIACATOGRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ui.clean.layout.cleanup_item_media_child, LAYOUT_CLEANUPITEMMEDIACHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ui.clean.layout.cleanup_item_media_clean, LAYOUT_CLEANUPITEMMEDIACLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ui.clean.layout.cleanup_item_menu, LAYOUT_CLEANUPITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ui.clean.layout.cleanup_recommend_item, LAYOUT_CLEANUPRECOMMENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ui.clean.layout.cleanup_sort_item, LAYOUT_CLEANUPSORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ui.clean.layout.cleanup_sort_pop_window, LAYOUT_CLEANUPSORTPOPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ui.clean.layout.cleanup_tabs, LAYOUT_CLEANUPTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ui.clean.layout.cleanup_tencent_clean_header, LAYOUT_CLEANUPTENCENTCLEANHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ui.clean.layout.cleanup_tx_junk_container, LAYOUT_CLEANUPTXJUNKCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ui.clean.layout.cleanup_tx_reconmend, LAYOUT_CLEANUPTXRECONMEND);
  }

  /**
   * Resolves one inflated root view to its binding: resource id, then local code, then tag check,
   * then constructor. It returns null only when the id is not in this module's table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids come back as 0 from SparseIntArray.get. For example, a layout from another
    // module gives 0, the if below is skipped, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive code means the layout belongs to this module, so its root view must carry a tag
    // to pick the binding.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to any binding. That is treated as
      // an error and raises a RuntimeException, rather than returning null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decryptString(new byte[]{}, 52));
      }
      // Each case compares the view tag with one decoded expected string. A match constructs the
      // binding from the same component and view. Any other tag throws IllegalArgumentException,
      // with a message built from a decoded prefix followed by the actual tag. Case labels are the
      // compile-time constants declared above.
      switch(localizedLayoutId) {
        // Worked trace for layoutId = cleanup_dialog_normal: the lookup gives 2, control lands in
        // the LAYOUT_CLEANUPDIALOGNORMAL case, and a tag equal to TextCipher.decode(new byte[]{},
        // 250) returns a new DialogBindingImpl.
        case  LAYOUT_CLEANUPACTIVITYMEDIACLEAN: {
          // equals is called on the decoded string with the tag as argument. The tag is an Object,
          // so a non-String tag never matches and falls through to the throw.
          if(StringDecoder.decryptString(new byte[]{}, 25).equals(tag)) {
            return new RecycledIconBinding(component, view);
          }
          // StringBuildHelper.appendDecodedObject and appendDecodedValue both take a fresh
          // StringBuilder and the tag. The cases alternate between the two helpers without
          // changing the control flow: every mismatch ends in this throw.
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedObject(new byte[]{}, 156, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPDIALOGNORMAL: {
          if(TextCipher.decode(new byte[]{}, 250).equals(tag)) {
            return new DialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedValue(new byte[]{}, 207, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN: {
          if(StringDecoder.decryptString(new byte[]{}, 22).equals(tag)) {
            return new SharePagerBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedValue(new byte[]{}, 142, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN: {
          if(TextCipher.decode(new byte[]{}, 168).equals(tag)) {
            return new SelectedListBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedObject(new byte[]{}, 162, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTIMGCLEAN: {
          if(StringDecoder.decryptString(new byte[]{}, 15).equals(tag)) {
            return new BottomBarBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedObject(new byte[]{}, 18, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTMEDIACLEAN: {
          if(StringDecoder.decryptString(new byte[]{}, 115).equals(tag)) {
            return new ListSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedValue(new byte[]{}, 69, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN: {
          if(TextCipher.decode(new byte[]{}, 129).equals(tag)) {
            return new ScrollContainerBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedObject(new byte[]{}, 238, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN: {
          if(TextCipher.decode(new byte[]{}, 89).equals(tag)) {
            return new SaveTabBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedValue(new byte[]{}, 32, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMCHILDDOCUMENT: {
          if(TextCipher.decode(new byte[]{}, 65).equals(tag)) {
            return new DocumentItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedValue(new byte[]{}, 220, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMJUNKCLASSIFY: {
          if(TextCipher.decode(new byte[]{}, 130).equals(tag)) {
            return new ClassifyItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedValue(new byte[]{}, 51, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMMEDIACATOGRY: {
          if(TextCipher.decode(new byte[]{}, 25).equals(tag)) {
            return new ExpandHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedObject(new byte[]{}, 249, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMMEDIACHILD: {
          if(TextCipher.decode(new byte[]{}, 14).equals(tag)) {
            return new VideoItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedObject(new byte[]{}, 132, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMMEDIACLEAN: {
          if(StringDecoder.decryptString(new byte[]{}, 153).equals(tag)) {
            return new ExpandListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedObject(new byte[]{}, 83, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMMENU: {
          if(TextCipher.decode(new byte[]{}, 106).equals(tag)) {
            return new MenuItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedValue(new byte[]{}, 62, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPRECOMMENDITEM: {
          if(TextCipher.decode(new byte[]{}, 154).equals(tag)) {
            return new MenuForwardItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedObject(new byte[]{}, 149, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPSORTITEM: {
          if(StringDecoder.decryptString(new byte[]{}, 152).equals(tag)) {
            return new SortItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedValue(new byte[]{}, 104, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPSORTPOPWINDOW: {
          if(TextCipher.decode(new byte[]{}, 9).equals(tag)) {
            return new ListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedObject(new byte[]{}, 167, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPTABS: {
          if(StringDecoder.decryptString(new byte[]{}, 199).equals(tag)) {
            return new ExpandTabItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedObject(new byte[]{}, 181, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPTENCENTCLEANHEADER: {
          if(StringDecoder.decryptString(new byte[]{}, 237).equals(tag)) {
            return new ScanAnimationBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedValue(new byte[]{}, 191, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPTXJUNKCONTAINER: {
          if(StringDecoder.decryptString(new byte[]{}, 83).equals(tag)) {
            return new JunkCleanBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedObject(new byte[]{}, 169, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPTXRECONMEND: {
          if(TextCipher.decode(new byte[]{}, 190).equals(tag)) {
            return new RecycleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.appendDecodedObject(new byte[]{}, 178, new StringBuilder(), tag));
        }
      }
    }
    // Reached only when the local code is 0, because every switch case either returns or throws.
    return null;
  }

  /**
   * Multi-root variant of the lookup. It only inspects views[0]'s tag, and no layout of this
   * module yields a binding here. A known layout returns null once the tag is present, and throws
   * when the tag is missing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards views[0] below. A null or empty array returns null before any table lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same id-to-code lookup as the single-view overload, with 0 again meaning the layout is not
    // from this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked. The other views in the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decryptString(new byte[]{}, 113));
      }
    }
    // Returned both for unknown layouts and for known layouts whose first view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id. Unknown tags and null give 0, which
   * the framework reads as "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes before the map lookup, so a null tag returns 0 without touching
    // LayoutTagLookup.
    if(tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key. The ternary turns that null into 0, and
    // otherwise unboxes the stored resource id.
    Integer tmpVal = LayoutTagLookup.tagToLayoutCode.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds a new list on every call, with one mapper instance per dependent module. The framework
   * can then consult these mappers for layouts and ids that this class returns null or 0 for.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 20 matches the twenty add calls that follow. Appending more mappers still works,
    // because ArrayList grows as needed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
    // The base-adapters mapper comes first in the list. The others follow in a fixed order.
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
   * Kept in a nested class so the tag table is built only when getLayoutId first touches it, not
   * when the outer class loads.
   */
  public static class LayoutTagLookup {
    /**
     * Keys are decoded tag strings and values are layout resource ids, the inverse direction of
     * INTERNAL_LAYOUT_ID_LOOKUP. Capacity 21 matches the 21 puts below.
     */
    public static final HashMap<String, Integer> tagToLayoutCode = new HashMap<String, Integer>(21);

    static {
      // Each put pairs one decoded string with one resource id. If two decoded keys were equal,
      // the later put would overwrite the earlier one, leaving one layout unreachable by tag.
      tagToLayoutCode.put(StringDecoder.decryptString(new byte[]{}, 151), app.ui.clean.layout.cleanup_activity_media_clean);
      tagToLayoutCode.put(TextCipher.decode(new byte[]{}, 191), app.ui.clean.layout.cleanup_dialog_normal);
      tagToLayoutCode.put(TextCipher.decode(new byte[]{}, 172), app.ui.clean.layout.cleanup_fragment_document_clean);
      tagToLayoutCode.put(StringDecoder.decryptString(new byte[]{}, 127), app.ui.clean.layout.cleanup_fragment_document_sort_clean);
      tagToLayoutCode.put(TextCipher.decode(new byte[]{}, 181), app.ui.clean.layout.cleanup_fragment_img_clean);
      tagToLayoutCode.put(StringDecoder.decryptString(new byte[]{}, 235), app.ui.clean.layout.cleanup_fragment_media_clean);
      tagToLayoutCode.put(StringDecoder.decryptString(new byte[]{}, 197), app.ui.clean.layout.cleanup_fragment_tencent_clean);
      tagToLayoutCode.put(StringDecoder.decryptString(new byte[]{}, 166), app.ui.clean.layout.cleanup_fragment_video_clean);
      tagToLayoutCode.put(StringDecoder.decryptString(new byte[]{}, 241), app.ui.clean.layout.cleanup_item_child_document);
      tagToLayoutCode.put(TextCipher.decode(new byte[]{}, 105), app.ui.clean.layout.cleanup_item_junk_classify);
      tagToLayoutCode.put(StringDecoder.decryptString(new byte[]{}, 39), app.ui.clean.layout.cleanup_item_media_catogry);
      tagToLayoutCode.put(TextCipher.decode(new byte[]{}, 165), app.ui.clean.layout.cleanup_item_media_child);
      tagToLayoutCode.put(TextCipher.decode(new byte[]{}, 109), app.ui.clean.layout.cleanup_item_media_clean);
      tagToLayoutCode.put(StringDecoder.decryptString(new byte[]{}, 185), app.ui.clean.layout.cleanup_item_menu);
      tagToLayoutCode.put(StringDecoder.decryptString(new byte[]{}, 139), app.ui.clean.layout.cleanup_recommend_item);
      tagToLayoutCode.put(TextCipher.decode(new byte[]{}, 174), app.ui.clean.layout.cleanup_sort_item);
      tagToLayoutCode.put(StringDecoder.decryptString(new byte[]{}, 78), app.ui.clean.layout.cleanup_sort_pop_window);
      tagToLayoutCode.put(TextCipher.decode(new byte[]{}, 157), app.ui.clean.layout.cleanup_tabs);
      tagToLayoutCode.put(TextCipher.decode(new byte[]{}, 41), app.ui.clean.layout.cleanup_tencent_clean_header);
      tagToLayoutCode.put(TextCipher.decode(new byte[]{}, 145), app.ui.clean.layout.cleanup_tx_junk_container);
      tagToLayoutCode.put(StringDecoder.decryptString(new byte[]{}, 2), app.ui.clean.layout.cleanup_tx_reconmend);
    }
  }

  /**
   * Converts a binding-resource id into its field name. This module only knows the shared _all id
   * from the base adapters.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Returns the literal "_all" for that one id, and null for every other id, leaving them to the
    // other mappers.
    return localId == androidx.databinding.library.baseAdapters.BR._all ? "_all" : null;
  }
}
