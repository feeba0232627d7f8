/*
 * Holds ad and news settings that Gson reads from JSON, each stored as a String. The numeric
 * settings are parsed on every read and fall back to a fixed default when the text is not an
 * integer. Two checks compare sdkType against fixed decoded values. Only sdkType has a setter, so
 * the other fields are set only through deserialization.
 */
package ad.code.model

import app.util.codec.StringDecoder
import com.google.gson.annotations.SerializedName
import app.util.codec.StringCipher
import ad.code.model.MemberTag as AliasName

class AppConfig {
    @SerializedName("sdkType")
    private var sdkType: String = ""

    @SerializedName("appid")
    private var appId: String = ""

    @SerializedName("useNewsAd")
    private var useNewsAd: String = StringCipher.decode(byteArrayOf(), 223)

    @SerializedName("newsFirstAd")
    private var newsFirstAd: String = StringDecoder.decode(byteArrayOf(), 154)

    @SerializedName("newsAdInterval")
    private var newsAdInterval: String = StringCipher.decode(byteArrayOf(), 213)

    @SerializedName("newsFont")
    private var newsFont: String = StringCipher.decode(byteArrayOf(), 206)

    @SerializedName("code")
    private var code: String = ""

    @SerializedName("appkey")
    private var appKey: String = ""

    @SerializedName("list_msg")
    private var listMsg: String = ""

    /**
     * Tagged with AliasName rather than SerializedName, so Gson's own mapping does not take its
     * key from this annotation. The same applies to slotTwo.
     */
    @AliasName("s1")
    private var slotOne: String = ""

    @AliasName("t1")
    private var slotTwo: String = ""

    @SerializedName("video_back")
    private var videoBack: String = ""

    @SerializedName("video_base")
    private var videoBase: String = ""

    @SerializedName("related_msg")
    private var relatedMsg: String = ""

    companion object {
        // Decoded once when the class is loaded; the results are not kept
        init {
            StringCipher.decode(byteArrayOf(), 234)
            StringCipher.decode(byteArrayOf(), 129)
            StringCipher.decode(byteArrayOf(), 159)
        }
    }

    fun getRelatedMsg(): String {
        return relatedMsg
    }

    fun getSlotTwo(): String {
        return slotTwo
    }

    fun getListMsg(): String {
        return listMsg
    }

    fun getVideoBack(): String {
        return videoBack
    }

    fun getVideoBase(): String {
        return videoBase
    }

    fun getAppId(): String {
        return appId
    }

    fun getCode(): String {
        return code
    }

    fun getSlotOne(): String {
        return slotOne
    }

    fun getAppKey(): String {
        return appKey
    }

    fun getSdkType(): String {
        return sdkType
    }

    /**
     * True only when the text parses to exactly 1. Values such as "0", "2", " 1" or "yes" all give
     * false.
     */
    fun isUseNewsAd(): Boolean {
        return (useNewsAd.toIntOrNull() ?: 0) == 1
    }

    /**
     * Text that is not an integer gives 1, so "x" becomes 1 and "4" stays 4. Zero and negative
     * numbers pass through unchanged.
     */
    fun getNewsFirstAd(): Int {
        return newsFirstAd.toIntOrNull() ?: 1
    }

    fun getNewsFont(): Int {
        return newsFont.toIntOrNull() ?: 1
    }

    /**
     * Falls back to 3 when the text is not an integer, so "abc" gives 3 and "5" gives 5.
     */
    fun getNewsAdInterval(): Int {
        return newsAdInterval.toIntOrNull() ?: 3
    }

    fun setSdkType(sdkType: String) {
        this.sdkType = sdkType
    }

    /**
     * Uses exact, case-sensitive equality with no trimming, so a value with padding or different
     * case fails.
     */
    fun hasSdkType(): Boolean {
        return sdkType == StringCipher.decode(byteArrayOf(), 157)
    }

    fun isSdkTypeMatch(): Boolean {
        return sdkType == StringDecoder.decode(byteArrayOf(), 141)
    }

    /**
     * Includes only sdkType, appId and the four news fields, closed by ']'. The keys, code and
     * message fields are left out.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 242) + sdkType +
                StringCipher.decode(byteArrayOf(), 150) + appId +
                StringCipher.decode(byteArrayOf(), 46) + useNewsAd +
                StringDecoder.decode(byteArrayOf(), 149) + newsFirstAd +
                StringDecoder.decode(byteArrayOf(), 137) + newsAdInterval +
                StringDecoder.decode(byteArrayOf(), 169) + newsFont +
                ']'
    }
}
