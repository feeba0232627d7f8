/*
 * Open base class holding a private primary string parsed by Gson, which callers cannot read.
 */
package app.network.api.model.wrapper

import com.google.gson.annotations.SerializedName

open class PrimaryHolder<T> {
    @SerializedName("primary") private var primary2 = ""
}
