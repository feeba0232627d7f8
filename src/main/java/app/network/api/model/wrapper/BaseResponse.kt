/*
 * Holds the shared envelope of a weather API reply parsed by Gson. Only status and the generic
 * result are readable from outside; the other metadata fields are private.
 */
package app.network.api.model.wrapper

import com.google.gson.annotations.SerializedName

//tzshift 时区偏移
open class BaseResponse<T> {
    @SerializedName("status") var status = ""
        private set
    @SerializedName("api_version") private var apiVersion = ""
    @SerializedName("api_status") private var apiStatus = ""
    @SerializedName("lang") private var lang = ""
    @SerializedName("unit") private var unit = ""
    @SerializedName("tzshift") private var tzShift = 0
    @SerializedName("timezone") private var timezone = ""
    @SerializedName("server_time") private var serverTime: Long = 0
    @SerializedName("location") private var location: FloatArray? = floatArrayOf(0.0f, 0.0f) //使用地理位置
    /**
     * WrappedResponse fixes T to DailyResponse, so the daily payload sits one level below result.
     */
    @SerializedName("result") var result: T? = null
        private set
}
