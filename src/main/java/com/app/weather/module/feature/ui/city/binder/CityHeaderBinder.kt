package com.app.weather.module.feature.ui.city.binder

import android.view.View
import android.widget.TextView
import com.app.weather.module.feature.R

/** The current city at the head of the city list, with a button to locate again. */
class CityHeaderBinder : RowBinder<CityHeaderItem>(R.layout.layout_city_header_item, intArrayOf(R.id.city_header_locate_iv)) {
    override fun bind(row: View, item: CityHeaderItem) {
        row.findViewById<TextView>(R.id.city_header_name_tv)?.text = item.city.cityName
    }
}
