/*
 * Holds a name, an enabled flag, an optional Item target and a hidden flag; toString interleaves
 * decoded text segments with each field value in declaration order.
 */
package app.autosize.tracker.settings

import app.model.Item
import app.util.codec.ByteTextDecoder
import app.util.text.StringBuildHelper

data class Settings2(
    var name: String = "", var enabled: Boolean = false,
    var target: Item? = null, var hidden: Boolean = false
) {
    override fun toString(): String {
        // Each decoder call supplies the text placed before the next field, so the field order
        // here fixes the layout of the output.
        val builder = StringBuilder()
            .append(app.util.codec.StringDecoder
                .ByteStringDecryptor(byteArrayOf(), 36))
            .append(name)
            .append(app.util.codec.StringDecoder
                .ByteStringDecryptor(byteArrayOf(), 241))
            .append(enabled)
            .append(ByteTextDecoder
                .decode(byteArrayOf(),
                    50))
            .append(target)
            .append(app.util.codec.StringDecoder
                .ByteStringDecryptor(byteArrayOf(),
                    57)).append(hidden)
        // The helper appends the closing decoded segment and returns the finished String.
        return StringBuildHelper.appendDecodedText(byteArrayOf(20), 61, builder)
    }
}
