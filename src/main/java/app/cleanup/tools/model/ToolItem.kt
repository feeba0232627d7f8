/*
 * Tool entry model that adds a mutable checked flag to ToolBase and derives a display title and
 * summary from its type code. Both texts are produced by a decode call on each property read and
 * are never cached.
 */
package app.cleanup.tools.model

import android.annotation.SuppressLint
import app.scenes.model.tools.ToolBase
import app.util.codec.StringDecryptor
import app.util.text.StringBuildHelper

@SuppressLint("ParcelCreator")
class ToolItem(
    type: Int,
    time: Long = 0,
    isEnabled: Boolean = false,
    isVisible: Boolean = false,
) : ToolBase(type, time, isEnabled, isVisible) {
    /**
     * Exposed to Java as a plain field through JvmField, and nothing in this class reads it.
     */
    @JvmField
    var checked: Boolean = false

    val title: CharSequence
        get() = when (type) {
            111 -> StringBuildHelper.decodeString(byteArrayOf(), 172)
            411 -> StringDecryptor.getDecryptedStr(byteArrayOf(), 67)
            511 -> StringBuildHelper.decodeString(byteArrayOf(), 35)
            711 -> StringDecryptor.getDecryptedStr(byteArrayOf(), 215)
            211 -> StringBuildHelper.decodeString(byteArrayOf(), 7)
            611 -> StringDecryptor.getDecryptedStr(byteArrayOf(), 152)
            311 -> StringBuildHelper.decodeString(byteArrayOf(), 180)
            else -> ""
        }

    val summary: CharSequence
        get() = when (type) {
            611 -> StringDecryptor.getDecryptedStr(byteArrayOf(), 151)
            411 -> StringBuildHelper.decodeString(byteArrayOf(), 127)
            711 -> StringBuildHelper.decodeString(byteArrayOf(), 188)
            811 -> StringBuildHelper.decodeString(byteArrayOf(), 229)
            211 -> StringBuildHelper.decodeString(byteArrayOf(), 204)
            511 -> StringBuildHelper.decodeString(byteArrayOf(), 250)
            311 -> StringDecryptor.getDecryptedStr(byteArrayOf(), 127)
            111 -> StringDecryptor.getDecryptedStr(byteArrayOf(), 234)
            else -> ""
        }
}
