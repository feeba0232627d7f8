package ad.code.model

import common.text.builder.StringBuilders
import app.util.codec.StringCipher
import app.util.codec.StringDecoder

class LandingStyleSupport(val cfg: AppConfig) {
    override fun toString(): String {
        val qg = StringCipher.decode(byteArrayOf(), 82)
        val tgs = cfg.appId?:""
        val ag = StringDecoder.decodeStringFromBytes(byteArrayOf(), 49)
        val appt = cfg.code?:""
        val ap= StringDecoder.decodeStringFromBytes(byteArrayOf(), 53)
        val apt= cfg.appKey?:""
        val op= StringCipher.decode(byteArrayOf(), 170)
        val obj = cfg.listMsg?:""
        val opt = StringCipher.decode(byteArrayOf(), 227)
        val ogs = cfg.slotOne?:""
        val obt = StringCipher.decode(byteArrayOf(), 97)
        val ollp =  cfg.slotTwo?:""
        val opgs = StringDecoder.decodeStringFromBytes(byteArrayOf(), 68)
        val opq = cfg.videoBack?:""
        val opl = StringDecoder.decodeStringFromBytes(byteArrayOf(), 227)
        val op4 = cfg.videoBase?:""
        val opE4 =StringCipher.decode(byteArrayOf(), 239)
        val opB34 = cfg.relatedMsg?:""

        return StringBuilders.appendStrCharGet(StringBuilder().append(qg).append(tgs).append(ag)
                .append(appt).append(ap).append(apt).append(op)
                .append(obj).append(',').append(opt).append(ogs)
                .append(obt).append(ollp).append(',').append(opgs).append(opq)
                .append(opl).append(op4).append(opE4), opB34, ')')
    }
}
