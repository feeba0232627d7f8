/*
 * Each constant equals the R.layout field of the same name, so weather code in this package can
 * name a layout without importing R itself. The entries follow alphabetical order. Adding a layout
 * needs both the resource and a line here with exactly the same name, or the build fails on the
 * missing R field.
 */
package weatherapp.module.weather.ui.generated;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): layout ids. */
public final class LayoutIds {
    /**
     * The view inflated from this id is wrapped by AdRenderTipNativeBinding. That binding keeps
     * only the root, so its users look up child views by id.
     */
    public static final int ad_render_tip_native = R.layout.ad_render_tip_native;
    /**
     * FragmentAutoGpsBinding wraps the root inflated from this id, following the same root-only
     * pattern as the other bindings.
     */
    public static final int fragment_auto_gps = R.layout.fragment_auto_gps;
    public static final int fragment_city_info = R.layout.fragment_city_info;
    public static final int fragment_home_content = R.layout.fragment_home_content;
    public static final int fragment_manual_gps = R.layout.fragment_manual_gps;
    public static final int fragment_permission_dialog = R.layout.fragment_permission_dialog;
    public static final int fragment_select_city = R.layout.fragment_select_city;
    public static final int fragment_share_weather = R.layout.fragment_share_weather;
    public static final int fragment_test = R.layout.fragment_test;
    public static final int fragment_weather_city = R.layout.fragment_weather_city;
    public static final int item_15day_broken_line = R.layout.item_15day_broken_line;
    public static final int layout_city_footer_item = R.layout.layout_city_footer_item;
    public static final int layout_city_header_item = R.layout.layout_city_header_item;
    public static final int layout_city_item = R.layout.layout_city_item;
    public static final int layout_del_city_footer_item = R.layout.layout_del_city_footer_item;
    public static final int layout_del_city_header_item = R.layout.layout_del_city_header_item;
    public static final int layout_del_city_item = R.layout.layout_del_city_item;
    public static final int layout_select_city_hot_item = R.layout.layout_select_city_hot_item;
    public static final int layout_select_city_item = R.layout.layout_select_city_item;
    public static final int layout_select_city_search_item = R.layout.layout_select_city_search_item;
    /**
     * MrhtqFragmentWeatherHomeBinding wraps this layout's root. The mrhtq_item entries below pair
     * with Mrhtq item bindings by name, for example MrhtqItemMenuBinding with mrhtq_item_menu.
     */
    public static final int mrhtq_fragment_weather_home = R.layout.mrhtq_fragment_weather_home;
    public static final int mrhtq_item_home_ad = R.layout.mrhtq_item_home_ad;
    public static final int mrhtq_item_home_day = R.layout.mrhtq_item_home_day;
    public static final int mrhtq_item_home_hour = R.layout.mrhtq_item_home_hour;
    public static final int mrhtq_item_menu = R.layout.mrhtq_item_menu;
    public static final int mrhtq_item_weather_day_split = R.layout.mrhtq_item_weather_day_split;
    public static final int mrhtq_item_weather_hour_split = R.layout.mrhtq_item_weather_hour_split;
    public static final int mrhtq_item_weather_life = R.layout.mrhtq_item_weather_life;
    public static final int mrhtq_item_weather_now = R.layout.mrhtq_item_weather_now;
    /**
     * SztqViewWeatherAwardLayoutBinding wraps the root of this layout.
     */
    public static final int sztq_view_weather_award_layout = R.layout.sztq_view_weather_award_layout;
    public static final int top_news_bar = R.layout.top_news_bar;
    public static final int tq_fragment_abs_home = R.layout.tq_fragment_abs_home;
    public static final int tq_fragment_home_header = R.layout.tq_fragment_home_header;
    public static final int tq_top_news_bar = R.layout.tq_top_news_bar;
    public static final int view_weather_bg_layout = R.layout.view_weather_bg_layout;

    /**
     * The constructor is private, so the class is never instantiated and only holds constants.
     */
    private LayoutIds() {
    }
}
