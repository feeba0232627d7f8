package com.app.weather.module.feature.ui.city.binder

import android.view.View
import android.widget.TextView
import com.app.weather.module.feature.R

/** The current city at the head of the list while editing, with the button that ends editing. */
class EditCityHeaderBinder :
    RowBinder<CityHeaderItem>(R.layout.layout_del_city_header_item, intArrayOf(R.id.del_city_header_done_tv)) {
    override fun bind(row: View, item: CityHeaderItem) {
        row.findViewById<TextView>(R.id.del_city_header_name_tv)?.text = item.city.cityName
    }
}
