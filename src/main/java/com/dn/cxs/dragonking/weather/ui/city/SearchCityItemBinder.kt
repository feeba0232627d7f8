package com.dn.cxs.dragonking.weather.ui.city

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import com.dn.cxs.dragonking.city.data.bean.area.SearchCity

/**
 * A city found by the search of [fragment]: its name, district and province, with the text typed
 * in the search box shown in bold.
 */
class SearchCityItemBinder(layoutId: Int, bindLayoutId: Int, private val fragment: SelectCityFragment) :
    NameItemBinder<SearchCity>(layoutId, bindLayoutId, { city ->
        val text = listOf(city.name, city.district, city.province).filter { it.isNotEmpty() }.distinct().joinToString(" ")
        val key = fragment.mBinding.selectSearchEt.text?.toString().orEmpty()
        val start = if (key.isEmpty()) -1 else text.indexOf(key)
        if (start < 0) text else SpannableString(text).apply {
            setSpan(StyleSpan(Typeface.BOLD), start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    })
