/*
 * Pairs the inherited date with a typed value; callers can read both but set neither.
 */
package app.network.api.model.wrapper

import com.google.gson.annotations.SerializedName

class ValueResponse<T> : DateHolder() {
    @SerializedName("value") var value: T? = null
        private set
}
