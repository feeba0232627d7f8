package app.weather.common;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): layout ids. */
public final class LayoutRes {
    public static final int fragment_tq_content = R.layout.fragment_tq_content;
    public static final int tq_item_weather_now = R.layout.tq_item_weather_now;

    private LayoutRes() {
    }
}
