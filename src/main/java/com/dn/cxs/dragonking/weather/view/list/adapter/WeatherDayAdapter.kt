package com.dn.cxs.dragonking.weather.view.list.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dn.cxs.dragonking.weather.R
import weather.display.model.WeatherDisplayWrap

/** One column a day of the forecast: the day, its weekday, the weather and the temperature range. */
class WeatherDayAdapter(layoutResId: Int) : BaseQuickAdapter<WeatherDisplayWrap, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: WeatherDisplayWrap) {
        holder.setText(R.id.mrhtq_day_date_tv, item.day)
        holder.setText(R.id.mrhtq_day_week_tv, item.weekday)
        holder.setText(R.id.mrhtq_day_weather_tv, item.weatherName)
        holder.setText(R.id.mrhtq_day_temp_tv, "${item.temperatureLow}°~${item.temperatureHigh}°")
    }
}
