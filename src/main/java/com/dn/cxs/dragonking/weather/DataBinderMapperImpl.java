/*
 * Turns layout resource ids and view tag strings into the binding objects for 35 layouts, and
 * returns a list of mapper objects from other packages as its dependencies. A layout id first
 * passes through INTERNAL_LAYOUT_ID_LOOKUP to a small index from 1 to 35. The switch in
 * getDataBinder then checks the root view's tag string for that index and constructs the matching
 * binding from the given component and view. getLayoutId goes the other way, turning a tag such as
 * "layout/fragment_test_0" back into a layout id through InnerLayoutIdLookup.sKeys. Both tables
 * are filled in static initializers and the methods here only read them, so the index constants,
 * the id table, the switch cases and the tag table must change together when a layout is added or
 * removed.
 */
package com.dn.cxs.dragonking.weather;

import weatherapp.module.weather.ui.generated.databinding.AdRenderTipNativeBinding;
import weatherapp.module.weather.ui.generated.databinding.LayoutCityHeaderItemBinding;
import weatherapp.module.weather.ui.generated.databinding.FragmentAutoGpsBinding;
import app.module.main.core.weather.databinding.FragmentCityInfoBinding;
import weatherapp.module.weather.ui.generated.databinding.FragmentHomeContentBinding;
import weatherapp.module.weather.ui.generated.databinding.FragmentManualGpsBinding;
import weatherapp.module.weather.ui.generated.databinding.FragmentPermissionDialogBinding;
import com.dn.cxs.dragonking.weather.databinding.FragmentSelectCityBinding;
import weatherapp.module.weather.ui.generated.databinding.FragmentShareWeatherBinding;
import weatherapp.module.weather.ui.generated.databinding.FragmentTestBinding;
import com.app.weather.module.feature.databinding.FragmentWeatherCityBinding;
import weatherapp.module.weather.ui.generated.databinding.Item15dayBrokenLineBinding;
import weatherapp.module.weather.ui.generated.databinding.LayoutCityFooterItemBinding;
import weatherapp.module.weather.ui.generated.databinding.LayoutCityItemBinding;
import weatherapp.module.weather.ui.generated.databinding.LayoutDelCityFooterItemBinding;
import weatherapp.module.weather.ui.generated.databinding.LayoutDelCityHeaderItemBinding;
import weatherapp.module.weather.ui.generated.databinding.LayoutDelCityItemBinding;
import weatherapp.module.weather.ui.generated.databinding.LayoutSelectCityHotItemBinding;
import weatherapp.module.weather.ui.generated.databinding.LayoutSelectCityItemBinding;
import weatherapp.module.weather.ui.generated.databinding.LayoutSelectCitySearchItemBinding;
import weatherapp.module.weather.ui.generated.databinding.MrhtqFragmentWeatherHomeBinding;
import com.dn.cxs.dragonking.weather.databinding.ItemHomeAdBinding;
import com.dn.cxs.dragonking.weather.databinding.ItemHomeDayBinding;
import weatherapp.module.weather.ui.generated.databinding.MrhtqItemHomeHourBinding;
import weatherapp.module.weather.ui.generated.databinding.MrhtqItemMenuBinding;
import weatherapp.module.weather.ui.generated.databinding.MrhtqItemWeatherDaySplitBinding;
import weatherapp.module.weather.ui.generated.databinding.MrhtqItemWeatherHourSplitBinding;
import weatherapp.module.weather.ui.generated.databinding.MrhtqItemWeatherLifeBinding;
import app.module.weather.main.home.databinding.WeatherRealBinding;
import weatherapp.module.weather.ui.generated.databinding.SztqViewWeatherAwardLayoutBinding;
import weatherapp.module.weather.ui.generated.databinding.TopNewsBarBinding;
import weatherapp.module.weather.ui.generated.databinding.TqFragmentAbsHomeBinding;
import weatherapp.module.weather.ui.generated.databinding.TqFragmentHomeHeaderBinding;
import weatherapp.module.weather.ui.generated.databinding.TqTopNewsBarBinding;
import com.dn.cxs.dragonking.weather.databinding.ViewWeatherBgLayoutBinding;
import weatherapp.module.weather.ui.generated.LayoutIds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

/**
 * Holds no instance fields. Each method works only from its arguments and the static tables, so
 * separate instances give the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local indexes run 1 through 35 with no gaps, and zero is not used. This matters because
   * SparseIntArray.get returns 0 for an absent key, and getDataBinder treats 0 as a layout this
   * class does not know. A new layout needs the next free number here, a put in the static block,
   * a case in the switch and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ADRENDERTIPNATIVE = 1;

  private static final int LAYOUT_FRAGMENTAUTOGPS = 2;

  private static final int LAYOUT_FRAGMENTCITYINFO = 3;

  private static final int LAYOUT_FRAGMENTHOMECONTENT = 4;

  private static final int LAYOUT_FRAGMENTMANUALGPS = 5;

  private static final int LAYOUT_FRAGMENTPERMISSIONDIALOG = 6;

  private static final int LAYOUT_FRAGMENTSELECTCITY = 7;

  private static final int LAYOUT_FRAGMENTSHAREWEATHER = 8;

  private static final int LAYOUT_FRAGMENTTEST = 9;

  private static final int LAYOUT_FRAGMENTWEATHERCITY = 10;

  private static final int LAYOUT_ITEM15DAYBROKENLINE = 11;

  private static final int LAYOUT_LAYOUTCITYFOOTERITEM = 12;

  private static final int LAYOUT_LAYOUTCITYHEADERITEM = 13;

  private static final int LAYOUT_LAYOUTCITYITEM = 14;

  private static final int LAYOUT_LAYOUTDELCITYFOOTERITEM = 15;

  private static final int LAYOUT_LAYOUTDELCITYHEADERITEM = 16;

  private static final int LAYOUT_LAYOUTDELCITYITEM = 17;

  private static final int LAYOUT_LAYOUTSELECTCITYHOTITEM = 18;

  private static final int LAYOUT_LAYOUTSELECTCITYITEM = 19;

  private static final int LAYOUT_LAYOUTSELECTCITYSEARCHITEM = 20;

  private static final int LAYOUT_MRHTQFRAGMENTWEATHERHOME = 21;

  /**
   * The constant follows the layout name mrhtq_item_home_ad, but the binding built for it is
   * ItemHomeAdBinding from another package. Only the explicit case below pairs the two.
   */
  private static final int LAYOUT_MRHTQITEMHOMEAD = 22;

  private static final int LAYOUT_MRHTQITEMHOMEDAY = 23;

  private static final int LAYOUT_MRHTQITEMHOMEHOUR = 24;

  private static final int LAYOUT_MRHTQITEMMENU = 25;

  private static final int LAYOUT_MRHTQITEMWEATHERDAYSPLIT = 26;

  private static final int LAYOUT_MRHTQITEMWEATHERHOURSPLIT = 27;

  private static final int LAYOUT_MRHTQITEMWEATHERLIFE = 28;

  /**
   * As with the home ad entry, the layout name mrhtq_item_weather_now and the binding class
   * WeatherRealBinding do not share a name. Only the case in getDataBinder links them.
   */
  private static final int LAYOUT_MRHTQITEMWEATHERNOW = 29;

  private static final int LAYOUT_SZTQVIEWWEATHERAWARDLAYOUT = 30;

  private static final int LAYOUT_TOPNEWSBAR = 31;

  private static final int LAYOUT_TQFRAGMENTABSHOME = 32;

  private static final int LAYOUT_TQFRAGMENTHOMEHEADER = 33;

  private static final int LAYOUT_TQTOPNEWSBAR = 34;

  /**
   * The highest index, 35, equals the number of layouts and the initial capacity given to both
   * lookup tables.
   */
  private static final int LAYOUT_VIEWWEATHERBGLAYOUT = 35;

  // Maps layout resource ids to the local layout indexes above.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Runs once when the class is loaded, so the table is full before any getDataBinder call. Keys
    // are resource ids from LayoutIds and values are the index constants. If two LayoutIds fields
    // ever held the same id, SparseIntArray.put would keep only the later index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ad_render_tip_native, LAYOUT_ADRENDERTIPNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_auto_gps, LAYOUT_FRAGMENTAUTOGPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_city_info, LAYOUT_FRAGMENTCITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_home_content, LAYOUT_FRAGMENTHOMECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_manual_gps, LAYOUT_FRAGMENTMANUALGPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_permission_dialog, LAYOUT_FRAGMENTPERMISSIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_select_city, LAYOUT_FRAGMENTSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_share_weather, LAYOUT_FRAGMENTSHAREWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_test, LAYOUT_FRAGMENTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_weather_city, LAYOUT_FRAGMENTWEATHERCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_15day_broken_line, LAYOUT_ITEM15DAYBROKENLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_city_footer_item, LAYOUT_LAYOUTCITYFOOTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_city_header_item, LAYOUT_LAYOUTCITYHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_city_item, LAYOUT_LAYOUTCITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_del_city_footer_item, LAYOUT_LAYOUTDELCITYFOOTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_del_city_header_item, LAYOUT_LAYOUTDELCITYHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_del_city_item, LAYOUT_LAYOUTDELCITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_select_city_hot_item, LAYOUT_LAYOUTSELECTCITYHOTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_select_city_item, LAYOUT_LAYOUTSELECTCITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_select_city_search_item, LAYOUT_LAYOUTSELECTCITYSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.mrhtq_fragment_weather_home, LAYOUT_MRHTQFRAGMENTWEATHERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.mrhtq_item_home_ad, LAYOUT_MRHTQITEMHOMEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.mrhtq_item_home_day, LAYOUT_MRHTQITEMHOMEDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.mrhtq_item_home_hour, LAYOUT_MRHTQITEMHOMEHOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.mrhtq_item_menu, LAYOUT_MRHTQITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.mrhtq_item_weather_day_split, LAYOUT_MRHTQITEMWEATHERDAYSPLIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.mrhtq_item_weather_hour_split, LAYOUT_MRHTQITEMWEATHERHOURSPLIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.mrhtq_item_weather_life, LAYOUT_MRHTQITEMWEATHERLIFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.mrhtq_item_weather_now, LAYOUT_MRHTQITEMWEATHERNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.sztq_view_weather_award_layout, LAYOUT_SZTQVIEWWEATHERAWARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.top_news_bar, LAYOUT_TOPNEWSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.tq_fragment_abs_home, LAYOUT_TQFRAGMENTABSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.tq_fragment_home_header, LAYOUT_TQFRAGMENTHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.tq_top_news_bar, LAYOUT_TQTOPNEWSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_weather_bg_layout, LAYOUT_VIEWWEATHERBGLAYOUT);
  }

  /**
   * Builds the binding for a single root view in three steps: map the resource id to a local
   * index, reject a view without a tag, then compare the tag with the one string expected for that
   * index and construct the binding. A layout id that is not in the table yields null instead of
   * an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for a layoutId equal to LayoutIds.fragment_test this returns 9
    // (LAYOUT_FRAGMENTTEST). For an id never put in the table it returns 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive indexes reach the tag check, so a view from an unknown layout never has its
    // tag read here and cannot cause the exception below.
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched to any tag string, so this
      // is reported as an error instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag of the form "layout/<name>_0", compared with
      // String.equals. A tag of another type, such as an Integer, a tag for a different layout, or
      // a different numeric suffix all fail and raise IllegalArgumentException naming the layout
      // and the tag received. Every case either returns or throws, so none falls through to the
      // next.
      switch(localizedLayoutId) {
        case  LAYOUT_ADRENDERTIPNATIVE: {
          // Example: a view tagged "layout/ad_render_tip_native_0" passed with
          // LayoutIds.ad_render_tip_native gets an AdRenderTipNativeBinding. The same view passed
          // with LayoutIds.fragment_test reaches case 9, fails that equals check and throws.
          if ("layout/ad_render_tip_native_0".equals(tag)) {
            return new AdRenderTipNativeBinding(component, view);
          }
          // The message carries only the expected layout name and the received tag value, not the
          // view or the layout id.
          throw new IllegalArgumentException("The tag for ad_render_tip_native is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTOGPS: {
          if ("layout/fragment_auto_gps_0".equals(tag)) {
            return new FragmentAutoGpsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auto_gps is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCITYINFO: {
          if ("layout/fragment_city_info_0".equals(tag)) {
            return new FragmentCityInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_city_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECONTENT: {
          if ("layout/fragment_home_content_0".equals(tag)) {
            return new FragmentHomeContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANUALGPS: {
          if ("layout/fragment_manual_gps_0".equals(tag)) {
            return new FragmentManualGpsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manual_gps is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERMISSIONDIALOG: {
          if ("layout/fragment_permission_dialog_0".equals(tag)) {
            return new FragmentPermissionDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_permission_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTCITY: {
          if ("layout/fragment_select_city_0".equals(tag)) {
            return new FragmentSelectCityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_city is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREWEATHER: {
          if ("layout/fragment_share_weather_0".equals(tag)) {
            return new FragmentShareWeatherBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEST: {
          if ("layout/fragment_test_0".equals(tag)) {
            return new FragmentTestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEATHERCITY: {
          if ("layout/fragment_weather_city_0".equals(tag)) {
            return new FragmentWeatherCityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weather_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM15DAYBROKENLINE: {
          if ("layout/item_15day_broken_line_0".equals(tag)) {
            return new Item15dayBrokenLineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_15day_broken_line is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCITYFOOTERITEM: {
          if ("layout/layout_city_footer_item_0".equals(tag)) {
            return new LayoutCityFooterItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_city_footer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCITYHEADERITEM: {
          if ("layout/layout_city_header_item_0".equals(tag)) {
            return new LayoutCityHeaderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_city_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCITYITEM: {
          if ("layout/layout_city_item_0".equals(tag)) {
            return new LayoutCityItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_city_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDELCITYFOOTERITEM: {
          if ("layout/layout_del_city_footer_item_0".equals(tag)) {
            return new LayoutDelCityFooterItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_del_city_footer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDELCITYHEADERITEM: {
          if ("layout/layout_del_city_header_item_0".equals(tag)) {
            return new LayoutDelCityHeaderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_del_city_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDELCITYITEM: {
          if ("layout/layout_del_city_item_0".equals(tag)) {
            return new LayoutDelCityItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_del_city_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELECTCITYHOTITEM: {
          if ("layout/layout_select_city_hot_item_0".equals(tag)) {
            return new LayoutSelectCityHotItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_select_city_hot_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELECTCITYITEM: {
          if ("layout/layout_select_city_item_0".equals(tag)) {
            return new LayoutSelectCityItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_select_city_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELECTCITYSEARCHITEM: {
          if ("layout/layout_select_city_search_item_0".equals(tag)) {
            return new LayoutSelectCitySearchItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_select_city_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MRHTQFRAGMENTWEATHERHOME: {
          if ("layout/mrhtq_fragment_weather_home_0".equals(tag)) {
            return new MrhtqFragmentWeatherHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mrhtq_fragment_weather_home is invalid. Received: " + tag);
        }
        // The tag still uses the layout name mrhtq_item_home_ad even though the binding class is
        // ItemHomeAdBinding. The tag string must follow the layout file, not the class name.
        case  LAYOUT_MRHTQITEMHOMEAD: {
          if ("layout/mrhtq_item_home_ad_0".equals(tag)) {
            return new ItemHomeAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mrhtq_item_home_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_MRHTQITEMHOMEDAY: {
          if ("layout/mrhtq_item_home_day_0".equals(tag)) {
            return new ItemHomeDayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mrhtq_item_home_day is invalid. Received: " + tag);
        }
        case  LAYOUT_MRHTQITEMHOMEHOUR: {
          if ("layout/mrhtq_item_home_hour_0".equals(tag)) {
            return new MrhtqItemHomeHourBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mrhtq_item_home_hour is invalid. Received: " + tag);
        }
        case  LAYOUT_MRHTQITEMMENU: {
          if ("layout/mrhtq_item_menu_0".equals(tag)) {
            return new MrhtqItemMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mrhtq_item_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_MRHTQITEMWEATHERDAYSPLIT: {
          if ("layout/mrhtq_item_weather_day_split_0".equals(tag)) {
            return new MrhtqItemWeatherDaySplitBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mrhtq_item_weather_day_split is invalid. Received: " + tag);
        }
        case  LAYOUT_MRHTQITEMWEATHERHOURSPLIT: {
          if ("layout/mrhtq_item_weather_hour_split_0".equals(tag)) {
            return new MrhtqItemWeatherHourSplitBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mrhtq_item_weather_hour_split is invalid. Received: " + tag);
        }
        case  LAYOUT_MRHTQITEMWEATHERLIFE: {
          if ("layout/mrhtq_item_weather_life_0".equals(tag)) {
            return new MrhtqItemWeatherLifeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mrhtq_item_weather_life is invalid. Received: " + tag);
        }
        case  LAYOUT_MRHTQITEMWEATHERNOW: {
          if ("layout/mrhtq_item_weather_now_0".equals(tag)) {
            // The accepted tag is built from mrhtq_item_weather_now while the object returned is a
            // WeatherRealBinding. A search by binding class name will not find this tag.
            return new WeatherRealBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mrhtq_item_weather_now is invalid. Received: " + tag);
        }
        case  LAYOUT_SZTQVIEWWEATHERAWARDLAYOUT: {
          if ("layout/sztq_view_weather_award_layout_0".equals(tag)) {
            return new SztqViewWeatherAwardLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sztq_view_weather_award_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPNEWSBAR: {
          if ("layout/top_news_bar_0".equals(tag)) {
            return new TopNewsBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for top_news_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_TQFRAGMENTABSHOME: {
          if ("layout/tq_fragment_abs_home_0".equals(tag)) {
            return new TqFragmentAbsHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tq_fragment_abs_home is invalid. Received: " + tag);
        }
        case  LAYOUT_TQFRAGMENTHOMEHEADER: {
          if ("layout/tq_fragment_home_header_0".equals(tag)) {
            return new TqFragmentHomeHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tq_fragment_home_header is invalid. Received: " + tag);
        }
        case  LAYOUT_TQTOPNEWSBAR: {
          if ("layout/tq_top_news_bar_0".equals(tag)) {
            return new TqTopNewsBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tq_top_news_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWEATHERBGLAYOUT: {
          if ("layout/view_weather_bg_layout_0".equals(tag)) {
            return new ViewWeatherBgLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_weather_bg_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the index is 0. All 35 indexes have a case, and every case returns or
    // throws.
    return null;
  }

  /**
   * Overload for a layout whose root is several views. A null or empty array returns null before
   * any lookup. For a known layout, a missing tag on the first view throws the same
   * RuntimeException as the single-view form. Every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // These checks come before views[0] is read. Without them a null array would throw
    // NullPointerException and an empty one ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. The tags of later views in the array are never read.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // A known layout whose first view does carry a tag also ends here, as does any unknown layout
    // id.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag string back into a layout resource id.
   * A null tag and any tag not in sKeys both give 0, the same value SparseIntArray uses for an
   * absent key, so 0 means not found in both directions.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key and return null for it, so this early return gives the same
    // 0 without reaching the table.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup loads that nested class and runs its static block,
    // so the tag table is built on the first getLayoutId call, not when the outer class loads.
    // Example: "layout/fragment_test_0" gives LayoutIds.fragment_test, while
    // "layout/fragment_test_1" is absent and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test. Unboxing a missing entry directly would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns mapper objects from 24 other packages in a fixed order. Each call constructs new
   * instances and nothing here keeps them, so repeated calls return different objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 24 equals the number of add calls below, so the list does not grow
    // while it is filled. A 25th entry would only cause one internal resize.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(24);
    // The first entry comes from the androidx data binding base adapters library. That same
    // library supplies the BR._all id that convertBrIdToString compares against.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.cxs.dragonking.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.module_lottery.DataBinderMapperImpl());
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

  /**
   * Keeps the tag-to-id table in its own nested class, so it is initialized separately from the
   * outer class on first access through getLayoutId. Its values are the same LayoutIds fields used
   * as keys of INTERNAL_LAYOUT_ID_LOOKUP, so the two tables compose. sKeys.get(tag) followed by
   * INTERNAL_LAYOUT_ID_LOOKUP.get gives exactly the index whose case accepts that tag.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 35 up to a table of 64, with a resize threshold of
     * 48 at the default load factor, so the 35 puts below never cause a rehash. A key put twice
     * would keep only the later value.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Keys must match the string literals in getDataBinder character for character, including
      // the layout/ prefix and the _0 suffix. Otherwise getLayoutId and getDataBinder disagree
      // about the same view.
      sKeys.put("layout/ad_render_tip_native_0", LayoutIds.ad_render_tip_native);
      sKeys.put("layout/fragment_auto_gps_0", LayoutIds.fragment_auto_gps);
      sKeys.put("layout/fragment_city_info_0", LayoutIds.fragment_city_info);
      sKeys.put("layout/fragment_home_content_0", LayoutIds.fragment_home_content);
      sKeys.put("layout/fragment_manual_gps_0", LayoutIds.fragment_manual_gps);
      sKeys.put("layout/fragment_permission_dialog_0", LayoutIds.fragment_permission_dialog);
      sKeys.put("layout/fragment_select_city_0", LayoutIds.fragment_select_city);
      sKeys.put("layout/fragment_share_weather_0", LayoutIds.fragment_share_weather);
      sKeys.put("layout/fragment_test_0", LayoutIds.fragment_test);
      sKeys.put("layout/fragment_weather_city_0", LayoutIds.fragment_weather_city);
      sKeys.put("layout/item_15day_broken_line_0", LayoutIds.item_15day_broken_line);
      sKeys.put("layout/layout_city_footer_item_0", LayoutIds.layout_city_footer_item);
      sKeys.put("layout/layout_city_header_item_0", LayoutIds.layout_city_header_item);
      sKeys.put("layout/layout_city_item_0", LayoutIds.layout_city_item);
      sKeys.put("layout/layout_del_city_footer_item_0", LayoutIds.layout_del_city_footer_item);
      sKeys.put("layout/layout_del_city_header_item_0", LayoutIds.layout_del_city_header_item);
      sKeys.put("layout/layout_del_city_item_0", LayoutIds.layout_del_city_item);
      sKeys.put("layout/layout_select_city_hot_item_0", LayoutIds.layout_select_city_hot_item);
      sKeys.put("layout/layout_select_city_item_0", LayoutIds.layout_select_city_item);
      sKeys.put("layout/layout_select_city_search_item_0", LayoutIds.layout_select_city_search_item);
      sKeys.put("layout/mrhtq_fragment_weather_home_0", LayoutIds.mrhtq_fragment_weather_home);
      sKeys.put("layout/mrhtq_item_home_ad_0", LayoutIds.mrhtq_item_home_ad);
      sKeys.put("layout/mrhtq_item_home_day_0", LayoutIds.mrhtq_item_home_day);
      sKeys.put("layout/mrhtq_item_home_hour_0", LayoutIds.mrhtq_item_home_hour);
      sKeys.put("layout/mrhtq_item_menu_0", LayoutIds.mrhtq_item_menu);
      sKeys.put("layout/mrhtq_item_weather_day_split_0", LayoutIds.mrhtq_item_weather_day_split);
      sKeys.put("layout/mrhtq_item_weather_hour_split_0", LayoutIds.mrhtq_item_weather_hour_split);
      sKeys.put("layout/mrhtq_item_weather_life_0", LayoutIds.mrhtq_item_weather_life);
      sKeys.put("layout/mrhtq_item_weather_now_0", LayoutIds.mrhtq_item_weather_now);
      sKeys.put("layout/sztq_view_weather_award_layout_0", LayoutIds.sztq_view_weather_award_layout);
      sKeys.put("layout/top_news_bar_0", LayoutIds.top_news_bar);
      sKeys.put("layout/tq_fragment_abs_home_0", LayoutIds.tq_fragment_abs_home);
      sKeys.put("layout/tq_fragment_home_header_0", LayoutIds.tq_fragment_home_header);
      sKeys.put("layout/tq_top_news_bar_0", LayoutIds.tq_top_news_bar);
      sKeys.put("layout/view_weather_bg_layout_0", LayoutIds.view_weather_bg_layout);
    }
  }

  /**
   * Turns a binding-variable id into its name and knows only one. The id equal to BR._all from the
   * base adapters library gives "_all", and every other id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The comparison uses the base adapters library's BR class, not one from this package, so only
    // that library's _all value is recognized.
    return localId == androidx.databinding.library.baseAdapters.BR._all ? "_all" : null;
  }
}
