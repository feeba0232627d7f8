/*
 * Holds one message read from JSON by Gson, with each raw field bound to the JSON key named on it.
 * The raw fields can end up null, and the read-only getters replace null. The two cleaning texts
 * fall back to fixed default strings, and every other text falls back to an empty string.
 */
package com.tz.gg.appproxy.config.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName

class WinMsg : Serializable {
    companion object {
        /**
         * JvmField exposes this as a plain static field to Java callers.
         */
        @JvmField
        val CATE_HOME: String =
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 23)
        private val CATE_UNLOCK: String = run {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (39 xor bs[0].toInt()).toByte()
            String(bs, Charsets.UTF_8)
        }
    }

    /**
     * An explicit JSON null is stored here as is, so readers should use the non-null getters
     * below.
     */
    @SerializedName("loadingMsg")
    var _cleaningText: String? = null

    @SerializedName("finshMsg")
    var _cleanAfterText: String? = null

    @SerializedName("btnText")
    var _btnText1: String? = ""

    @SerializedName("icon1")
    var _icon1Uri: String? = ""

    @SerializedName("text1")
    var _text1: String? = ""

    @SerializedName("icon2")
    var _icon2Uri: String? = ""

    @SerializedName("text2")
    var _text2: String? = ""

    /**
     * Only these two getters fall back to non-empty defaults when the value is missing.
     */
    val cleaningText: String get() = _cleaningText ?: O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 217)
    val cleanAfterText: String
        get() = _cleanAfterText
            ?: oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 180)
    val btnText1: String get() = _btnText1 ?: ""
    val icon1Uri: String get() = _icon1Uri ?: ""
    val icon2Uri: String get() = _icon2Uri ?: ""
    val text1: String get() = _text1 ?: ""
    val text2: String get() = _text2 ?: ""

    @SerializedName("msgType")
    var cateType: String = ""

    /**
     * Defaults to a fixed non-empty value when the JSON has no "per" key.
     */
    @SerializedName("per")
    var percent: String = oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 138)

    @SerializedName("msgId")
    var id: String = ""
}
