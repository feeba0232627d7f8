/*
 * Maps one phrase layout to its binding class for the data binding framework. A layout tag string
 * resolves to a layout resource id through InnerLayoutIdLookup, and layoutIds turns that resource
 * id into the local index that the single-view getDataBinder switches on. When the root view's tag
 * matches the expected string, that method builds a PhraseBindingImpl. collectDependencies
 * supplies the mappers of the other modules, and convertBrIdToString names only the "_all" id.
 */
package com.mc.cpyr.module_phrase;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.util.codec.StringDecoder;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resources.drawable.ResLayout;
import app.ui.res.databinding.PhraseBindingImpl;
import app.util.codec.ByteStringDecoder;
import app.util.text.StringBuildHelper;

public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Key is the layout resource id and value the local index used by the switch below;
   * SparseIntArray.get yields 0 for an absent key, which both getDataBinder methods read as a
   * layout this mapper does not handle.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(ResLayout.game_phrase_fragment_phrase, 1);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, meaning no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list of new mapper instances on every call, in the order listed; the capacity of 16
    // matches the sixteen entries.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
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

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For the known layout only an untagged first view raises an exception; every path through
    // this method still ends in null, so no binding is built here for several root views.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 246));
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layout id gives 0 here and falls through to the null at the end.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 67));
      }
      switch(localizedLayoutId) {
        case  1: {
          // A tag that does not equal the expected string raises IllegalArgumentException, with a
          // message built from that tag, rather than returning null.
          if(StringDecoder.decode(new byte[]{}, 127).equals(tag)) {
            return new PhraseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuildHelper.buildMessage(new byte[]{}, 126, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Holds one entry, mapping a decoded layout name to the phrase layout resource id; read only
     * by getLayoutId.
     */
    public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(1);

    static {
      idsByName.put(ByteStringDecoder.decode(new byte[]{}, 132), ResLayout.game_phrase_fragment_phrase);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only the framework's _all id has a name here; any other id returns null.
    return localId == androidx.databinding.library.baseAdapters.BR._all ? "_all" : null;
  }
}
