/*
 * Gson model of one page of options: two counts and a nullable list of Option entries, compared,
 * hashed and printed by value.
 */
package app.model.response

import com.google.gson.annotations.SerializedName
import app.util.codec.StringDecoder
import app.util.text.StringBuildHelper

class PageResponse {
    @SerializedName("aos") val count:Int = 0
    @SerializedName("acs") val pageSize:Int = 0
    @SerializedName("data") val items: List<Option>? = null

    override fun equals(other:Any?):Boolean = when {
        this === other -> true
        // The lists are compared pairwise through Option.equals, so pages are equal only with the
        // same entries in the same order.
        other is PageResponse -> count == other.count && pageSize == other.pageSize && items == other.items
        else -> false
    }
    /**
     * Count 2, pageSize 10 and null items give (2*31+10)*31+0 = 2232.
     */
    override fun hashCode():Int = ((count * 31 + pageSize) * 31).plus(items?.hashCode() ?: 0)
    override fun toString():String = StringBuildHelper.appendDecodedToString(byteArrayOf(), 131, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 250)).append(count).append(StringDecoder.decode(byteArrayOf(), 58)).append(pageSize).append(StringDecoder.decode(byteArrayOf(), 200)).append(items))

    companion object
}
