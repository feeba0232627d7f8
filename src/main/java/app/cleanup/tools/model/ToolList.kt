/*
 * Wrapper around a nullable list of tool items whose equality and hash depend only on that list.
 */
package app.cleanup.tools.model

import app.util.codec.StringDecryptor
import app.util.codec.BuilderFormatter

class ToolList(@JvmField var items: List<ToolItem>?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ToolList) return false
        val itemsCombined = other.items
        // Uses the list's own equals, so two wrappers holding null are equal and element order
        // matters.
        if (items != itemsCombined) return false
        return true

    }

    /**
     * A null list hashes to 0, matching equals, which treats two null lists as equal.
     */
    override fun hashCode(): Int = items?.hashCode() ?: 0

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecryptor.getDecryptedStr(byteArrayOf(), 240)).append(items)
        return BuilderFormatter.appendDecoded(byteArrayOf(-120), 161, builder)
    }
}
