package com.dn.cxs.dragonking.weather.ui.city

import com.dn.cxs.dragonking.city.data.bean.area.Province

/** A province of the city picker: its name. */
class CityItemBinder(layoutId: Int, bindLayoutId: Int) :
    NameItemBinder<Province>(layoutId, bindLayoutId, { it.name })
