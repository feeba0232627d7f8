package com.dn.cxs.dragonking.city.data.bean.area

import com.google.gson.annotations.SerializedName

/** A province of the city picker: its area id and name. */
class Province {
    @SerializedName("id") var id: String = ""
    @SerializedName("name") var name: String = ""

    override fun toString(): String = "Province(id='$id', name='$name')"
}
