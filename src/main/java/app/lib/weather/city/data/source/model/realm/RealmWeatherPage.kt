package app.lib.weather.city.data.source.model.realm

import com.google.gson.annotations.SerializedName

/** A city page: a city the weather pages can show, with its area code. */
class RealmWeatherPage {
    @SerializedName("id") var cityId: String = ""
    @SerializedName("name") var cityName: String = ""
    @SerializedName("adcode") var adcode: String = ""

    override fun toString(): String = "RealmWeatherPage(cityId='$cityId', cityName='$cityName', adcode='$adcode')"
}
