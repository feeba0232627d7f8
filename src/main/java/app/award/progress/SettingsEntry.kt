/*
 * Cached settings record with three numeric texts and a unit code, parsed from JSON by the cache
 * request in DecimalSettingsViewModel. equals and hashCode use only these four fields, so entries
 * that differ only in TimestampHolder state count as equal.
 */
package app.award.progress

import app.data.cache.TimestampHolder
import app.util.codec.StringDecoder
import app.util.text.StringBuildHelper

/**
 * Parameters come in the order second, third, first, unit, and positional calls must follow that
 * order.
 */
class SettingsEntry(
    var secondText: String?,
    var thirdText: String?,
    var firstText: String?,
    var unit: Int?
) : TimestampHolder() {
    override fun toString(): String {
        return StringBuilder().apply {
            append(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 49))
            append(secondText)
            append(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 127))
            append(thirdText)
            append(StringDecoder.decode(byteArrayOf(), 58))
            append(firstText)
            append(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 134))
            append(unit)
        }.let { StringBuildHelper.appendAndBuild(byteArrayOf(-5), 210, it) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SettingsEntry) return false

        if (secondText != other.secondText) return false
        if (thirdText != other.thirdText) return false
        if (firstText != other.firstText) return false
        if (unit != other.unit) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable value gives 0 for null, so null fields do not throw.
        // Equal entries hash alike because the same four fields are combined.
        var result = secondText.hashCode()
        result = 31 * result + thirdText.hashCode()
        result = 31 * result + firstText.hashCode()
        result = 31 * result + unit.hashCode()
        return result
    }
}
