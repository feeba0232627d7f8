/*
 * Adds a typed daily payload on top of the primary field inherited from PrimaryHolder.
 */
package app.network.api.model.wrapper

import com.google.gson.annotations.SerializedName

class DailyResponse<T> : PrimaryHolder<T>() {
    @SerializedName("daily") var daily: T? = null
        private set
}
