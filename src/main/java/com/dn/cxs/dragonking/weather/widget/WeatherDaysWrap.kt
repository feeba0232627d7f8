package com.dn.cxs.dragonking.weather.widget

import weather.display.model.WeatherDisplayWrap

/** The day-by-day forecast as shown by the home pages, one entry a day, today first. */
class WeatherDaysWrap(var days: List<WeatherDisplayWrap>) {

    /** The days, [days]. */
    val list: List<WeatherDisplayWrap>
        get() = days
}
