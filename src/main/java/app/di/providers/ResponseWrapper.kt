/*
 * A generic Gson envelope that pairs a version string with an optional typed result.
 */
package app.di.providers

import com.google.gson.annotations.SerializedName

class ResponseWrapper<T> (
    @SerializedName("version")
    private val version :String="",
    @SerializedName("res")
    val result: T? = null
)
