package app.base.feature.weather.data.region.model

import com.google.gson.annotations.SerializedName

/**
 * The administrative region of a coordinate, as the weather server names it: its key (area code),
 * its zone (district) and its city.
 */
class Region {
    @SerializedName("key") private var nameKey: String = ""
    @SerializedName("zone") private var nameZone: String = ""
    @SerializedName("city") private var nameCity: String = ""
    @SerializedName("lng") var lng: String = ""
    @SerializedName("lat") var lat: String = ""

    fun getNameKey(): String = nameKey

    fun getNameZone(): String = nameZone

    fun getNameCity(): String = nameCity

    /** A region can be asked for weather only when it has a key. */
    fun isValid(): Boolean = nameKey.isNotEmpty()

    override fun toString(): String = "Region(key='$nameKey', zone='$nameZone', city='$nameCity', lng='$lng', lat='$lat')"
}
