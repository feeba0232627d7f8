package com.dn.cxs.dragonking.weather.ui.city

import app.core.weather.module.data.model.city.hot.HotCity

/** A hot city tapped: its name goes to the search box of [fragment], which searches it. */
class HotCityItemClickListener(private val fragment: SelectCityFragment) : (HotCity) -> Unit {
    override fun invoke(city: HotCity) {
        fragment.mBinding.selectSearchEt.setText(city.name)
        fragment.mBinding.selectSearchEt.setSelection(city.name.length)
    }
}
