package app.config.online

import app.util.codec.BuilderCipher
import app.util.codec.StringCipher
import com.google.gson.annotations.SerializedName
import app.util.codec.TextDecoder

class ReportEvent(
    @field:SerializedName("atCtr") private val atCtr: String? = StringCipher.decode(byteArrayOf(), 106),
    @field:SerializedName("atTime") private val atTime: Long = 0,
    @field:SerializedName("reportCtr") private val reportCtr: String? = StringCipher.decode(byteArrayOf(), 39),
    @field:SerializedName("actType") private val actType: String = StringCipher.decode(byteArrayOf(), 93)
) {
    fun hasAtCtr(): Boolean = atCtr == StringCipher.decode(byteArrayOf(), 33)
    fun getActType(): Int = try { Integer.parseInt(actType) } catch (e: Exception) { 0 }
    fun hasReportCtr(): Boolean = reportCtr == TextDecoder.decode(byteArrayOf(), 87)
    fun getAtTime(): Long = atTime

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReportEvent) return false
        return atCtr == other.atCtr &&
                atTime == other.atTime &&
                reportCtr == other.reportCtr &&
                actType == other.actType
    }

    override fun hashCode(): Int {
        var r = atCtr?.hashCode() ?: 0
        r = 31 * r + atTime.hashCode()
        r = 31 * r + (reportCtr?.hashCode() ?: 0)
        r = 31 * r + actType.hashCode()
        return r
    }

    override fun toString(): String = BuilderCipher.finish(byteArrayOf(7), 46, StringBuilder().apply {
        append(TextDecoder.decode(byteArrayOf(), 196))
        append(atCtr)
        append(TextDecoder.decode(byteArrayOf(), 167))
        append(atTime)
        append(TextDecoder.decode(byteArrayOf(), 231))
        append(reportCtr)
        append(StringCipher.decode(byteArrayOf(), 247))
        append(actType)
    })
}
