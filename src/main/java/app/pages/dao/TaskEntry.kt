/*
 * Labeled suspending task that yields a Boolean, plus a mutable stage counter starting at 1.
 */
package app.pages.dao

import app.util.text.StringBuildHelper
import app.util.codec.ByteStringDecryptor

class TaskEntry(@JvmField val label: String, @JvmField val block: suspend () -> Boolean) {
    @JvmField
    var stage: Int = 1

    /**
     * The block is compared with the function object's own equals, so the same label with a
     * distinct lambda instance counts as a different entry; stage is ignored.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (other is TaskEntry && label == other.label && block == other.block)
    }

    override fun hashCode(): Int = 31 * label.hashCode() + block.hashCode()

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(ByteStringDecryptor.decrypt(byteArrayOf(), 114)).append(label)
        builder.append(ByteStringDecryptor.decrypt(byteArrayOf(), 107)).append(block)
        return StringBuildHelper.buildWithSuffix(byteArrayOf(-83), 132, builder)
    }
}
