/*
 * Result payload carrying the top-words list, which is null when the field is absent.
 */
package app.hotsearch.network

import com.google.gson.annotations.SerializedName

internal class HotspotData {
    @SerializedName("topwords")
    var topWords: List<HotWord>? = null
}
