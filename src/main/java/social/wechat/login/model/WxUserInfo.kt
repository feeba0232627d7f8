/*
 * Holds the fields Gson maps from a WeChat token and user-info response, with each JSON key bound
 * by SerializedName. Equality and hashing are by value over the fourteen properties declared here.
 * The errCode and errMsg inherited from WxBaseResponse take no part in either. toString writes
 * every property after its own label, in declaration order.
 */
package social.wechat.login.model

import app.util.text.StringBuildHelper
import com.google.gson.annotations.SerializedName
import app.util.codec.StringCipher
import app.util.codec.StringDecoder

/**
 * Every parameter has a default (empty strings, zeros, sex 1), so the login handler can build one
 * with no arguments.
 */
class WxUserInfo(
    // 接口调用凭证
    @SerializedName("access_token")
    var accessToken: String? = "",
    // accesstoken接口调用凭证的过期时间
    @SerializedName("expires_in")
    private var expiresIn: Int? = 0,

    //刷新access_token
    @SerializedName("refresh_token")
    val refreshToken: String? = "",
    @SerializedName("openid")
    var openId: String? = "",
    @SerializedName("scope")
    private var scope: String? = "",
    @SerializedName("unionid")
    var unionId: String? = "",
    @SerializedName("nickname")
    var nickname: String? = "",
    @SerializedName("sex")
    var sex: Int? = 1,
    @SerializedName("headimgurl")
    var headImgUrl: String? = "",
    @SerializedName("province")
    var province: String? = "",
    @SerializedName("city")
    var city: String? = "",
    @SerializedName("country")
    var country: String? = "",

    @SerializedName("createdTime")
    var createdTime: Long = 0,
    @SerializedName("updateTime")
    var updateTime: Long = 0,
) : WxBaseResponse() {


    /**
     * Two instances that differ only in the inherited error fields count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WxUserInfo) return false
        // Nullable properties are compared with ==, so two nulls are equal and a null never equals
        // an empty string.
        return accessToken == other.accessToken &&
                expiresIn == other.expiresIn &&
                refreshToken == other.refreshToken &&
                openId == other.openId &&
                scope == other.scope &&
                unionId == other.unionId &&
                nickname == other.nickname &&
                sex == other.sex &&
                headImgUrl == other.headImgUrl &&
                province == other.province &&
                city == other.city &&
                country == other.country &&
                createdTime == other.createdTime &&
                updateTime == other.updateTime
    }

    /**
     * This uses the same fields in the same order as equals, so equal objects get equal hashes.
     */
    override fun hashCode(): Int {
        // On a nullable receiver hashCode() gives 0 for null instead of throwing. With accessToken
        // null and expiresIn 7200, the first two steps give 0 and then 31*0+7200 = 7200.
        var result = accessToken.hashCode()
        result = 31 * result + expiresIn.hashCode()
        result = 31 * result + refreshToken.hashCode()
        result = 31 * result + openId.hashCode()
        result = 31 * result + scope.hashCode()
        result = 31 * result + unionId.hashCode()
        result = 31 * result + nickname.hashCode()
        result = 31 * result + sex.hashCode()
        result = 31 * result + headImgUrl.hashCode()
        result = 31 * result + province.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + country.hashCode()
        // A Long hashes by folding its high and low 32 bits together, so the millisecond times fit
        // into the Int result.
        result = 31 * result + createdTime.hashCode()
        result = 31 * result + updateTime.hashCode()
        return result
    }

    override fun toString(): String {
        // Null properties are appended as the text null and do not throw.
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 88)).append(accessToken)
            .append(StringCipher.decrypt(byteArrayOf(), 193)).append(expiresIn)
            .append(StringCipher.decrypt(byteArrayOf(), 178)).append(refreshToken)
            .append(StringDecoder.decode(byteArrayOf(), 63)).append(openId)
            .append(StringCipher.decrypt(byteArrayOf(), 80)).append(scope)
            .append(StringDecoder.decode(byteArrayOf(), 153)).append(unionId)
            .append(StringDecoder.decode(byteArrayOf(), 187)).append(nickname)
            .append(StringDecoder.decode(byteArrayOf(), 44)).append(sex)
            .append(StringCipher.decrypt(byteArrayOf(), 252)).append(headImgUrl)
            .append(StringDecoder.decode(byteArrayOf(), 83)).append(province)
            .append(StringDecoder.decode(byteArrayOf(), 140)).append(city)
            .append(StringDecoder.decode(byteArrayOf(), 29)).append(country)
            .append(StringCipher.decrypt(byteArrayOf(), 139)).append(createdTime)
            .append(StringCipher.decrypt(byteArrayOf(), 120)).append(updateTime)
        // The finished builder goes to StringBuildHelper together with one more encoded piece, and
        // its result is the returned string.
        return StringBuildHelper.appendDecodedAndBuild(byteArrayOf(2), 43, builder)
    }

}
