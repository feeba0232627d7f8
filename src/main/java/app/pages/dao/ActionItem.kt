/*
 * Holds one action entry: a fixed type, key and title, editable display text, and a checked flag
 * that setResult overwrites.
 */
package app.pages.dao

import app.util.codec.ByteStringDecoder
import app.util.text.StringBuildHelper
import app.util.codec.EncodedStrings

data class ActionItem(
    val type: Int,
    val key: String,
    val title: CharSequence,
    var subtitle: CharSequence,
    var label: CharSequence,
    var description: CharSequence,
    var editTitle: CharSequence,
    var editDescription: CharSequence,
    var hint: CharSequence,
    var checked: Boolean = true
){
    /**
     * This is a body property, so the generated equals, hashCode and copy ignore it; it starts at
     * -1.
     */
    var checkSetId: Int = -1
    var editHint: CharSequence = EncodedStrings.decode(byteArrayOf(), 215)

    /**
     * Overwrites checked, which defaults to true when the constructor omits it.
     */
    fun setResult(value: Boolean){
        checked = value
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(EncodedStrings.decode(byteArrayOf(), 193)).append(type)
            .append(ByteStringDecoder.decode(byteArrayOf(), 163)).append(key)
            .append(ByteStringDecoder.decode(byteArrayOf(), 246)).append(title)
            .append(ByteStringDecoder.decode(byteArrayOf(), 101)).append(subtitle)
            .append(ByteStringDecoder.decode(byteArrayOf(), 43)).append(label)
            .append(EncodedStrings.decode(byteArrayOf(), 51)).append(description)
            .append(EncodedStrings.decode(byteArrayOf(), 195)).append(editTitle)
            .append(EncodedStrings.decode(byteArrayOf(), 63)).append(editDescription)
            .append(ByteStringDecoder.decode(byteArrayOf(), 233)).append(hint)
            .append(EncodedStrings.decode(byteArrayOf(), 93))
            .append(checked)
        // The builder holds every constructor field, each after a decoded separator, but not
        // checkSetId or editHint; StringBuildHelper.build finishes the string from it.
        return StringBuildHelper.build(byteArrayOf(73), 96, builder)
    }
}
