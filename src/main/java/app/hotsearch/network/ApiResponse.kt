/*
 * Generic response envelope holding a numeric success flag and a typed result payload.
 */
package app.hotsearch.network

import com.google.gson.annotations.SerializedName

internal class ApiResponse<T> {
    @SerializedName("success")
    var success: Int = 0

    @SerializedName("result")
    var result: T? = null
}
