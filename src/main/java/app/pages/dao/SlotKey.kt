/*
 * Value key pairing a sequence number with a slot; equality and hashing use only those two fields,
 * so changing cachedIndex never affects map or set lookups.
 */
package app.pages.dao

import app.util.text.StringBuildHelper
import app.util.codec.ByteStringDecryptor

class SlotKey(@JvmField val sequence: Long, @JvmField val slot: Int) {
    /**
     * Starts null until assigned and is left out of equals and hashCode.
     */
    @JvmField
    var cachedIndex: Int? = null

    override fun equals(other: Any?): Boolean {
        return this === other || (other is SlotKey && sequence == other.sequence && slot == other.slot)
    }

    override fun hashCode(): Int = 31 * sequence.hashCode() + slot

    override fun toString(): String {
        val builder = StringBuilder().apply {
            append(ByteStringDecryptor.decrypt(byteArrayOf(), 138)).append(sequence)
            append(ByteStringDecryptor.decrypt(byteArrayOf(), 117)).append(slot)
        }
        return StringBuildHelper.buildWithSuffix(byteArrayOf(108), 69, builder)
    }
}
