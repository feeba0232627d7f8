/*
 * Builds summary text for a ConfigSettings.PageInfo as "topChannel:label", then a separator and
 * the delay. When channels exist, the helper appends them and closes the text with ')'. Otherwise
 * the text ends with ']'.
 */
package app.console

import ad.code.model.ConfigSettings
import app.util.codec.decodeBytes
import app.util.codec.decodeStringSequence
import app.util.text.StringBuildHelper

object ItemSummary : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        // Any other argument type throws ClassCastException.
        val port = p1 as ConfigSettings.PageInfo
        return if (!port.channels.isNullOrEmpty()) {
            StringBuildHelper.appendIntThreeStrings(
                StringBuilder().append(port.topChannel).append(':').append(port.label)
                    .append(decodeStringSequence(byteArrayOf(), 104))
                    .append(port.delay)
                    .append(decodeBytes(byteArrayOf(), 175)),
                port.channels!!.joinToString(decodeBytes(byteArrayOf(), 55)) {
                    // Each channel is used unchanged, so this matches the default joinToString
                    // output.
                    it
                }, ')'
            )
        } else port.topChannel + ":" + port.label +
                decodeBytes(byteArrayOf(), 253) + port.delay +
                "]"
    }
}
