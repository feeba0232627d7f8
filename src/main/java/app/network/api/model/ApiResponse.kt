/*
 * Holds a Gson-parsed reply envelope with a status code, message, timestamp and a nullable
 * payload. Callers read isSuccess and hasData before using data.
 */
package app.network.api.model

import com.google.gson.annotations.SerializedName

class ApiResponse<T> {
    @SerializedName("code") private var code = 0
    @SerializedName("data") var data: T? = null
        private set

    @SerializedName("message") private var message: String = ""
    @SerializedName("timestamp") private var timestamp: String = ""

    /**
     * Only a code of exactly 200 counts as success; a reply without a code keeps 0 and fails.
     */
    val isSuccess: Boolean
        get() = code == 200

    fun hasData(): Boolean = data != null

    override fun toString(): String {
        val sb = StringBuilder().append(
            "ResponseWrap(code=$code, message='$message', data=$data)")
        return sb.toString()
    }
}
