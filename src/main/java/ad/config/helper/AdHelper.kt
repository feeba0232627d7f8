/*
 * Groups ad helpers that share no state: reportStatus logs an AdStatus and forwards some values to
 * ADParam status setters, canShow checks an AdItem against whatever AdConfigHolder's peekAd
 * currently returns, and toAdSource maps a source name onto AdSource.
 */
package ad.config.helper

import app.util.codec.StringDecoder
import app.util.codec.StringDecoder2
import ad.flow.AdConfig
import ad.flow.AdConfigHolder
import app.ad.status.listener.AdItem
import app.logging.info
import com.vellafen.api.biz.ad.entity.ad.AdSource
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam

object AdHelper {
    /**
     * Runs once, when the object is first accessed; the call's result is not kept.
     */
    init {
        StringDecoder2.ByteStringDecryptor(byteArrayOf(), 187)
    }

    fun reportStatus(param: ADParam, status: AdStatus) {
        AdConfig.info(
            StringDecoder.decryptString(byteArrayOf(), 182),
            StringDecoder2.ByteStringDecryptor(
                byteArrayOf(), 203
            ) + status
        )
        // Only LOAD_SUCCESS, SHOW_SUCCESS and CLOSE change the param; every other status is logged
        // and otherwise ignored.
        when (status) {
            AdStatus.LOAD_SUCCESS -> { param.setStatusLoadSuccess() }
            AdStatus.SHOW_SUCCESS -> { param.setStatusOpened() }
            AdStatus.CLOSE -> { param.setStatusClosed() }
            else -> {}
        }
    }
    fun canShow(it: AdItem): Boolean {
        val removes = AdConfigHolder.getInstance().peekAd()
        // With no peeked value there is nothing to compare against, so the item counts as not
        // showable.
        if (removes == null) {
            return false
        }
        return removes.containsItem(it)
    }


    fun toAdSource(source: String?): AdSource {// 广告源名称(忽略大小写)转 AdSource，未匹配时为 UNKNOWN
        // Branches are tried top to bottom and the first equal value wins; since only the input is
        // lowercased, a branch can match only when its constant is itself lowercase.
        return when (source?.lowercase()) {
            StringDecoder.decryptString(byteArrayOf(), 25) -> { AdSource.ADMOB }
            StringDecoder2.ByteStringDecryptor(byteArrayOf(), 151) -> { AdSource.HEAD_LINE }
            StringDecoder.decryptString(byteArrayOf(), 29) -> { AdSource.BAIDU }
            StringDecoder.decryptString(byteArrayOf(), 39) -> { AdSource.IRONS }
            StringDecoder2.ByteStringDecryptor(byteArrayOf(), 183) -> { AdSource.KUAISHOU }
            StringDecoder2.ByteStringDecryptor(byteArrayOf(), 107) -> { AdSource.VIVO }
            StringDecoder.decryptString(byteArrayOf(), 32) -> { AdSource.MI }
            StringDecoder.decryptString(byteArrayOf(), 99) -> { AdSource.M_JUHE }
            StringDecoder.decryptString(byteArrayOf(), 236) -> { AdSource.OPPO }
            StringDecoder2.ByteStringDecryptor(byteArrayOf(), 224) -> { AdSource.TOPON }
            StringDecoder2.ByteStringDecryptor(byteArrayOf(), 33) -> { AdSource.MTG }
            StringDecoder.decryptString(byteArrayOf(), 248) -> { AdSource.GDT }
            StringDecoder.decryptString(byteArrayOf(), 138) -> { AdSource.SIGMOB }
            else -> { AdSource.UNKNOWN }
        }
    }
}
