package com.dn.cxs.dragonking.weather.ui.city

import app.core.weather.module.data.model.city.hot.HotCity

/** A hot city of the city picker: its name. */
class HotCityItemBinder(layoutId: Int, bindLayoutId: Int) :
    NameItemBinder<HotCity>(layoutId, bindLayoutId, { it.name })
