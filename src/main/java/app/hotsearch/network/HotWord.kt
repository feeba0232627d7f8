/*
 * One trending entry, giving its keyword text and reported search count.
 */
package app.hotsearch.network

import com.google.gson.annotations.SerializedName

internal class HotWord {
    @SerializedName("keyword")
    var keyword: String = ""

    @SerializedName("searches")
    var searchCount: Long = 0
}
