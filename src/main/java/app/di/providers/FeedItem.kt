/*
 * A Gson-mapped feed entry whose short JSON keys fill the string fields. parseDerivedValues then
 * fills the transient idList and dateText, which Gson neither reads nor writes, so call it after
 * deserialization and before reading those two fields.
 */
package app.di.providers

import app.util.codec.StringDecoder
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date

open class FeedItem {
    @SerializedName("i")
    var ids: String = ""

    @Transient
    var idList: List<String>? = null
    @SerializedName("u")
    var url:String=""
    @SerializedName("t")
    var title:String=""
    @SerializedName("p")
    var publishedAt:String=""
    @Transient
    var dateText: String = ""

    @SerializedName("c")
    var category:String?=""
    @SerializedName("f")
    var author:String=""
    @SerializedName("cmt_num")
    var commentCount:String=""
    @SerializedName("display")
    var display:String=""

    companion object {
        private fun formatTime(epochMillis: Long): String {
            val sdf = SimpleDateFormat(
                StringDecoder.decryptString(byteArrayOf(), 16)
            )
            return sdf.format(java.util.Date(epochMillis))
        }
    }

    fun parseDerivedValues() {
        if (!ids.isNullOrEmpty()) {
            val split = ids.split(*charArrayOf())
            // idList stays null unless the split produces at least one entry.
            if (split.isNotEmpty()) idList = split
        }

        // publishedAt 为秒级时间戳
        val ts = publishedAt.toLongOrNull()
        // A non-numeric or empty publishedAt leaves dateText at its previous value.
        if (ts != null) {
            // Seconds become milliseconds, e.g. 1700000000 becomes 1700000000000.
            val millis = ts * 1000L
            dateText = formatTime(millis)

        }
    }
}
