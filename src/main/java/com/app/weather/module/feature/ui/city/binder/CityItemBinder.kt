package com.app.weather.module.feature.ui.city.binder

import android.view.View
import android.widget.TextView
import com.app.weather.module.data.model.city.bean.CityInfo
import com.app.weather.module.feature.R

/** One of the user's cities: name and district; the located city shows its location button. */
class CityItemBinder : RowBinder<CityInfo>(R.layout.layout_city_item, intArrayOf(R.id.city_item_location_iv)) {
    override fun bind(row: View, item: CityInfo) {
        row.findViewById<TextView>(R.id.city_item_name_tv)?.text = item.cityName
        row.findViewById<TextView>(R.id.city_item_district_tv)?.text = item.district
        row.findViewById<View>(R.id.city_item_location_iv)?.visibility = if (item.isLocation) View.VISIBLE else View.GONE
    }
}
