package social.wechat.login.model

import com.google.gson.annotations.SerializedName

/**
 * 微信授权后，微信返回的response实体基类
 */
open class WxBaseResponse(
    // 【错误码】错误码
    @SerializedName("errcode")
    private val errCode: Int? = 0,
    // 【错误描述】错误描述
    @SerializedName("errmsg")
    private val errMsg: String? = ""
)
