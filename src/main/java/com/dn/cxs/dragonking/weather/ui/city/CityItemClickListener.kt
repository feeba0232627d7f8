package com.dn.cxs.dragonking.weather.ui.city

import app.base.timeout.HandlerCache
import com.app.weather.module.data.model.city.bean.CityInfo
import com.common.router.nav.RouterHelper
import com.dn.cxs.dragonking.city.data.bean.area.Province

/**
 * A province tapped: the page of its cities ([CityInfoFragment]) opens, given the province
 * through the shared cache.
 */
class CityItemClickListener(private val fragment: SelectCityFragment) : (Province) -> Unit {
    override fun invoke(province: Province) {
        val context = fragment.context ?: return
        HandlerCache.getInstance().put("message_key", CityInfo(province.id, province.name, "", "", ""))
        RouterHelper.navigate(context, "/weather/cityInfo/fragment")
    }
}
