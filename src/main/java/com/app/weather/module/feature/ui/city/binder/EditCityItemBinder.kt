package com.app.weather.module.feature.ui.city.binder

import android.view.View
import android.widget.TextView
import com.app.weather.module.data.model.city.bean.CityInfo
import com.app.weather.module.feature.R

/** One of the user's cities while editing, with its delete button; the located city has none. */
class EditCityItemBinder : RowBinder<CityInfo>(R.layout.layout_del_city_item, intArrayOf(R.id.del_city_item_del_iv)) {
    override fun bind(row: View, item: CityInfo) {
        row.findViewById<TextView>(R.id.del_city_item_name_tv)?.text = item.cityName
        row.findViewById<View>(R.id.del_city_item_del_iv)?.visibility = if (item.isLocation) View.GONE else View.VISIBLE
    }
}
