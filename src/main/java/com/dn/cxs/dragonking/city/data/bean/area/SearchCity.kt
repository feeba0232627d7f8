package com.dn.cxs.dragonking.city.data.bean.area

import com.google.gson.annotations.SerializedName

/** A city found by the city search: its area id, name, district and province. */
class SearchCity {
    @SerializedName("id") var id: String = ""
    @SerializedName("name") var name: String = ""
    @SerializedName("district") var district: String = ""
    @SerializedName("province") var province: String = ""

    override fun toString(): String = "SearchCity(id='$id', name='$name', district='$district', province='$province')"
}
