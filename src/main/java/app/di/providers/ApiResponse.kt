package app.di.providers

import com.google.gson.annotations.SerializedName

/**
 * Generic JSON response envelope.
 *
 * Field mapping:
 *   errno    → "errno"
 *   data     → "data"
 */
open class ApiResponse<T> {

    @SerializedName("errno")
    private var errno = -1

    @SerializedName("data")
    private var data: T? = null


    fun getData(): T? {
        return data
    }

    /** The data of the response, as its holders read it. */
    val payload: T?
        get() = data
}
