/*
 * Renders an AppConfig as one string by interleaving decoded text fragments with the config's app
 * ID, code, app key, list message, both slots, video back, video base and related message. Commas
 * follow the list message and the second slot. The built text, the related message and ')' are
 * passed to StringBuildHelper.appendStrCharGet to form the result.
 */
package ad.code.model

import app.util.text.StringBuildHelper as StringBuilders
import app.util.codec.StringCipher
import app.util.codec.StringDecoder

/**
 * cfg is read on every toString call, so the output follows the config's current values.
 */
class LandingStyleSupport(val cfg: AppConfig) {
    override fun toString(): String {
        val qg = StringCipher.decode(byteArrayOf(), 82)
        val tgs = cfg.getAppId()
        val ag = StringDecoder.decodeStringFromBytes(byteArrayOf(), 49)
        val appt = cfg.getCode()
        val ap= StringDecoder.decodeStringFromBytes(byteArrayOf(), 53)
        val apt= cfg.getAppKey()
        val op= StringCipher.decode(byteArrayOf(), 170)
        val obj = cfg.getListMsg()
        val opt = StringCipher.decode(byteArrayOf(), 227)
        val ogs = cfg.getSlotOne()
        val obt = StringCipher.decode(byteArrayOf(), 97)
        val ollp =  cfg.getSlotTwo()
        val opgs = StringDecoder.decodeStringFromBytes(byteArrayOf(), 68)
        val opq = cfg.getVideoBack()
        val opl = StringDecoder.decodeStringFromBytes(byteArrayOf(), 227)
        val op4 = cfg.getVideoBase()
        val opE4 =StringCipher.decode(byteArrayOf(), 239)
        val opB34 = cfg.getRelatedMsg()

        return StringBuilders.appendStrCharGet(StringBuilder().append(qg).append(tgs).append(ag)
                .append(appt).append(ap).append(apt).append(op)
                .append(obj).append(',').append(opt).append(ogs)
                .append(obt).append(ollp).append(',').append(opgs).append(opq)
                .append(opl).append(op4).append(opE4), opB34, ')')
    }
}
