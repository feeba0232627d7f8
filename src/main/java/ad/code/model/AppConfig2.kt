/*
 * Holds nullable string settings read from JSON and turns several of them into boolean checks.
 * Most fields take their key from Gson's SerializedName, while three use MemberTag instead. Each
 * isXValid property compares one field with a string from StringDecoder. The checks treat a
 * missing or empty value differently from flag to flag. equals and hashCode cover all fifteen
 * fields, while toString prints ten of them.
 */
package ad.code.model

import com.google.gson.annotations.SerializedName as JsonKey
import ad.code.model.MemberTag as ConfigKey

class AppConfig2 {
    @JsonKey("tool")
    val tool: String? = null

    /**
     * Unlike most fields, this one is keyed with MemberTag (imported as ConfigKey) rather than
     * SerializedName.
     */
    @ConfigKey("n1")
    val n1Value: String? = null

    @JsonKey("phone")
    private var phone: String? = null

    @JsonKey("ggl")
    private var ggl: String? = null

    @JsonKey("ccy")
    private var ccy: String? = null

    /**
     * Only equals and hashCode read withdraw, so toString output never shows it.
     */
    @JsonKey("wd")
    private var withdraw: String? = null

    @JsonKey("lottery")
    private var lottery: String? = null

    @JsonKey("yx")
    val yx: String? = null

    @ConfigKey("p1")
    private var p1Value: String? = null

    @JsonKey("csy")
    private var csy: String? = null

    @JsonKey("r_enable")
    private var rEnable: String? = null

    @JsonKey("r_enable2")
    private var rEnable2: String? = null

    @JsonKey("r_report")
    private var rReport: String? = null

    /**
     * Like withdraw, cEnable is read only by equals and hashCode.
     */
    @JsonKey("c_enable")
    private var cEnable: String? = null

    @ConfigKey("o1")
    private var o1Value: String? = null

    /**
     * This is plain equality, so a null ccy never matches a non-null decoded string and gives
     * false.
     */
    val isCcyValid: Boolean
        get() = this.ccy == app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 141)

    val isPhoneValid: Boolean
        get() = this.phone == app.util.codec.StringDecoder.decryptString(byteArrayOf(), 177)

    val isCsyValid: Boolean
        get() {
            val str = this.csy
            // An empty csy is first turned into null, so an empty value is compared exactly like a
            // missing one.
            return (if (str == null || str.isEmpty()) null else this.csy) == app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 43)
        }

    val isGglValid: Boolean
        get() = this.ggl == app.util.codec.StringDecoder.decryptString(byteArrayOf(), 62)

    val isREnableValid: Boolean
        get() {
            val str = this.rEnable
            // A missing rEnable counts as valid. A present value must match the decoded string,
            // and an empty one is compared rather than skipped.
            return str == null || str == app.util.codec.StringDecoder.decryptString(byteArrayOf(), 69)
        }

    val isLotteryValid: Boolean
        get() = this.lottery == app.util.codec.StringDecoder.decryptString(byteArrayOf(), 92)

    val isREnable2Valid: Boolean
        get() {
            val valueOf = this.rEnable2
            // This follows the same rule as isREnableValid: null passes, and any other value,
            // empty included, must match.
            return valueOf == null || valueOf == app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 177)
        }

    val isRReportValid: Boolean
        get() {
            val str = this.rReport
            // This follows the csy pattern: an empty rReport becomes null before the comparison.
            return (if (str == null || str.isEmpty()) null else this.rReport) == app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 36)
        }

    val isYxValid: Boolean
        get() {
            val str = this.yx
            // Both null and empty count as valid here. This differs from csy and rReport, where an
            // empty value becomes null and is still compared.
            return str == null || str.length == 0 || this.yx == app.util.codec.StringDecoder.decryptString(byteArrayOf(), 120)
        }

    val isP1Valid: Boolean
        get() = this.p1Value == app.util.codec.StringDecoder.decryptString(byteArrayOf(), 179)

    override fun toString(): String {
        // Decoded label strings alternate with field values. A null field is written as the text
        // "null" by StringBuilder.append.
        return StringBuilder().apply {
            append(app.util.codec.StringDecoder.decryptString(byteArrayOf(), 232))
            append(this@AppConfig2.tool)
            append(app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 215))
            append(this@AppConfig2.n1Value)
            append(app.util.codec.StringDecoder.decryptString(byteArrayOf(), 58))
            append(this@AppConfig2.o1Value)
            append(app.util.codec.StringDecoder.decryptString(byteArrayOf(), 206))
            append(this@AppConfig2.phone)
            append(app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 172))
            append(this@AppConfig2.lottery)
            append(app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 122))
            append(this@AppConfig2.ggl)
            append(app.util.codec.StringDecoder.decryptString(byteArrayOf(), 45))
            append(this@AppConfig2.ccy)
            append(app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 253))
            append(this@AppConfig2.yx)
            append(app.util.codec.StringDecoder.decryptString(byteArrayOf(), 181))
            append(this@AppConfig2.p1Value)
            append(app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 150))
            append(this@AppConfig2.csy)
        }.toString()
    }

    override fun equals(other: Any?): Boolean {
        // The identity check returns true at once. Otherwise every one of the fifteen fields must
        // match, including withdraw and cEnable, which toString leaves out.
        if (this !== other) {
            if (other !is AppConfig2) {
                return false
            }
            val appConfig2 = other
            if (this.tool != appConfig2.tool || this.n1Value != appConfig2.n1Value || this.o1Value != appConfig2.o1Value || this.phone != appConfig2.phone || this.ggl != appConfig2.ggl || this.ccy != appConfig2.ccy || this.withdraw != appConfig2.withdraw || this.lottery != appConfig2.lottery || this.yx != appConfig2.yx || this.p1Value != appConfig2.p1Value || this.csy != appConfig2.csy || this.rEnable != appConfig2.rEnable || this.rEnable2 != appConfig2.rEnable2 || this.rReport != appConfig2.rReport || this.cEnable != appConfig2.cEnable) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        // This folds the same fifteen fields, in the order equals checks them, with multiplier 31,
        // and a null counts as 0. For example, if only tool is set, with hash h, the result is h
        // times 31 to the 14th power. Int overflow wraps silently.
        return ((((((((((((((((((((((((((((this.tool?.hashCode() ?: 0) * 31) + (this.n1Value?.hashCode() ?: 0)) * 31) + (this.o1Value?.hashCode() ?: 0)) * 31) + (this.phone?.hashCode() ?: 0)) * 31) + (this.ggl?.hashCode() ?: 0)) * 31) + (this.ccy?.hashCode() ?: 0)) * 31) + (this.withdraw?.hashCode() ?: 0)) * 31) + (this.lottery?.hashCode() ?: 0)) * 31) + (this.yx?.hashCode() ?: 0)) * 31) + (this.p1Value?.hashCode() ?: 0)) * 31) + (this.csy?.hashCode() ?: 0)) * 31) + (this.rEnable?.hashCode() ?: 0)) * 31) + (this.rEnable2?.hashCode() ?: 0)) * 31) + (this.rReport?.hashCode() ?: 0)) * 31) + (this.cEnable?.hashCode() ?: 0)
    }
}
