/*
 * Bundles the criteria for a filtered query: lists of records and items to include or exclude,
 * sort keys and a result limit. The four lists and sortKeys are mutable and nullable, while limit
 * is fixed at construction. equals and hashCode compare every property. List equality is element
 * by element, so two criteria built from equal lists match.
 */
package app.download.info

import app.cache.request.ParcelItem
import app.cache.request.ParcelableScene
import app.cache.request.UpdateRecord
import app.util.codec.StringDecoder
import app.util.text.StringBuildHelper
import app.util.codec.ByteStringDecoder

class FilterCriteria(
    var includeFilters: List<out UpdateRecord>?,
    var includeSources: List<ParcelItem>?,
    var excludeSources: List<ParcelItem>?,
    var excludeFilters: List<out UpdateRecord>?,
    var sortKeys: List<ParcelableScene>?,
    val limit: Int
) {
    /**
     * Each property is appended after a decoded label, in declared order. The builder is then
     * finished by StringBuildHelper, whose result is returned.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decryptString(byteArrayOf(), 19)).append(includeFilters)
            .append(ByteStringDecoder.decode(byteArrayOf(), 17)).append(includeSources)
            .append(ByteStringDecoder.decode(byteArrayOf(), 81)).append(excludeSources)
            .append(StringDecoder.decryptString(byteArrayOf(), 163)).append(excludeFilters)
            .append(StringDecoder.decryptString(byteArrayOf(), 133)).append(sortKeys)
            .append(StringDecoder.decryptString(byteArrayOf(), 31)).append(limit)
        return StringBuildHelper.appendDecodedText(byteArrayOf(37), 12, builder)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterCriteria) return false

        if (includeFilters != other.includeFilters) return false
        if (includeSources != other.includeSources) return false
        if (excludeSources != other.excludeSources) return false
        if (excludeFilters != other.excludeFilters) return false
        if (sortKeys != other.sortKeys) return false
        if (limit != other.limit) return false

        return true
    }

    override fun hashCode(): Int {
        // A null list hashes to 0 while an empty list hashes to 1, so the two stay distinct, as
        // they do in equals. limit is added as is.
        var result = includeFilters?.hashCode() ?: 0
        result = 31 * result + (includeSources?.hashCode() ?: 0)
        result = 31 * result + (excludeSources?.hashCode() ?: 0)
        result = 31 * result + (excludeFilters?.hashCode() ?: 0)
        result = 31 * result + (sortKeys?.hashCode() ?: 0)
        result = 31 * result + limit
        return result
    }


}
