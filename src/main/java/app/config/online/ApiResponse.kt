/*
 * Response envelope with a numeric code, an optional typed data payload, message and status.
 */
package app.config.online

import com.google.gson.annotations.SerializedName as FieldName

class ApiResponse<T> {
        @FieldName("code") val code: Int = 0
        @FieldName("data") val data: T? = null
        @FieldName("message") val message: String = ""
        @FieldName("status") val status: String = ""
    }
