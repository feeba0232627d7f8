/*
 * Creates the data-binding objects for two layouts of this weather module, checking the root
 * view's tag against the one tag each layout accepts. A layout resource id is first turned into a
 * local case number through INTERNAL_LAYOUT_ID_LOOKUP. getLayoutId maps a tag string back to its
 * layout id through InnerLayoutIdLookup.sKeys. collectDependencies lists the mappers of the
 * modules this one builds on, the base module's mapper among them.
 */
package com.zalnenor.defaultweathercommon;

import app.weather.common.databinding.FragmentTqContentBinding;
import app.defaultweather.common.databinding.TqItemWeatherNowBinding;
import app.weather.common.LayoutRes;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Case numbers start at 1 because SparseIntArray.get returns 0 for an unknown id, and 0 is read
   * as a layout not owned here.
   */
  private static final int LAYOUT_FRAGMENTTQCONTENT = 1;

  private static final int LAYOUT_TQITEMWEATHERNOW = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    // Layout ids missing from this table fall through to null in both getDataBinder methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_tq_content, LAYOUT_FRAGMENTTQCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.tq_item_weather_now, LAYOUT_TQITEMWEATHERNOW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTTQCONTENT: {
          // The tag must match exactly. A view of this layout carrying any other tag is rejected
          // with IllegalArgumentException rather than null, so an unknown variant fails at bind
          // time.
          if ("layout/fragment_tq_content_0".equals(tag)) {
            return new FragmentTqContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tq_content is invalid. Received: " + tag);
        }
        case  LAYOUT_TQITEMWEATHERNOW: {
          if ("layout/tq_item_weather_now_0".equals(tag)) {
            return new TqItemWeatherNowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tq_item_weather_now is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has a multi-view case, so once the first view has a non-null tag this method
    // returns null; a null or empty array returns null at once.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example "layout/tq_item_weather_now_0" gives LayoutRes.tq_item_weather_now; any other
    // tag, or null, gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 24 matches the twenty-four mappers added below, and the list keeps them in this
    // order.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(24);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		result.add(new com.chad.library.DataBinderMapperImpl());
		result.add(new com.dn.cxs.dragonking.base.DataBinderMapperImpl());
		result.add(new com.dn.cxs.dragonking.weather.DataBinderMapperImpl());
		result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
		result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
		result.add(new com.dn.vi.ext.DataBinderMapperImpl());
		result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
		result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
		result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
		result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
		result.add(new com.vellafen.admodule.DataBinderMapperImpl());
		result.add(new com.vellafen.api.DataBinderMapperImpl());
		result.add(new com.vellafen.baselib.DataBinderMapperImpl());
		result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
		result.add(new com.vellafen.datalib.DataBinderMapperImpl());
		result.add(new com.vellafen.openlib.DataBinderMapperImpl());
		result.add(new com.vellafen.opensource.DataBinderMapperImpl());
		result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
		result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
		result.add(new com.tz.gg.kits.DataBinderMapperImpl());
		result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
		result.add(new com.tz.gg.zz.citypicker.DataBinderMapperImpl());
		result.add(new com.tz.gg.zz.nfs.DataBinderMapperImpl());
    return result;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_tq_content_0", LayoutRes.fragment_tq_content);
      sKeys.put("layout/tq_item_weather_now_0", LayoutRes.tq_item_weather_now);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == androidx.databinding.library.baseAdapters.BR._all ? "_all" : null;
  }
}
