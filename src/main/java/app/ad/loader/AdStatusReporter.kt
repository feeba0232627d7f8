/*
 * Turns ad callbacks for one placement into AdStatus values passed to postStatus, logging each
 * event under tag with the value of getElapsedMillis(). The clicked flag and the timing come from
 * BaseAdLoader; the two show-failure paths read clicked before posting.
 */
package app.ad.loader

import app.logging.info
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam
import ad.flow.AdConfig
import com.vimedia.ad.common.AdLoadError
import ad.manager.view.AdManager
import app.logging.Log2

open class AdStatusReporter(
    val placementId: String,
) : BaseAdLoader(), AdManager {

    /**
     * Every log line in this class uses this tag, so entries can be filtered per placementId.
     */
    val tag = "${app.util.codec.ByteStringDecoder.decode(byteArrayOf(), 82)}$placementId]"

    /**
     * Unlike onClose, this passes level as a second argument to postStatus.
     */
    fun reportClose(level: String = app.util.codec.ByteStringDecoder.decode(byteArrayOf(), 34)) {
        AdConfig.info(tag, app.util.text.StringBuildHelper.appendAndBuild(byteArrayOf(), 76, StringBuilder().append(app.util.codec.ByteStringDecoder.decode(byteArrayOf(), 177)).append(getElapsedMillis())))
        postStatus(AdStatus.CLOSE, level)
    }

    override fun onError() {
        AdConfig.info(tag, app.util.text.StringBuildHelper.appendAndBuild(byteArrayOf(), 102, StringBuilder().append(app.util.codec.ByteStringDecoder.decode(byteArrayOf(), 145)).append(getElapsedMillis())))
        // ERROR is posted with a fixed decoded second argument rather than one supplied by the
        // caller.
        postStatus(AdStatus.ERROR, app.util.codec.ByteStringDecoder.decode(byteArrayOf(), 115))
    }

    fun reportShowFailed(err: AdLoadError) {
        AdConfig.info(tag, "${app.util.codec.ByteStringDecoder.decode(byteArrayOf(), 229)}${getElapsedMillis()}${app.util.codec.StringDecodeHelper.decode(byteArrayOf(), 197)}${err.errorMessage()}")
        // When clicked is already set, no SHOW_FAILED is posted, though the log line above is
        // still written.
        if (!clicked.get()) {
            postStatus(AdStatus.SHOW_FAILED)
        }
    }

    //广告展示成功
    override fun onShowSuccess(param: ADParam?) {
        AdConfig.info(tag, app.util.text.StringBuildHelper.appendAndFinish(byteArrayOf(), 93, StringBuilder().append(app.util.codec.StringDecodeHelper.decode(byteArrayOf(), 89)).append(getElapsedMillis())))
        postStatus(AdStatus.SHOW_SUCCESS)
    }

    override fun onShowFailed(param: ADParam?, err: AdLoadError?) {
        // err is nullable here, so the safe call inside the template puts the text "null" in the
        // log when no error is given.
        AdConfig.info(tag, "${app.util.codec.StringDecodeHelper.decode(byteArrayOf(), 166)}${getElapsedMillis()}${app.util.codec.StringDecodeHelper.decode(byteArrayOf(), 77)}${err?.errorMessage()}")
        if (!clicked.get()) {
            postStatus(AdStatus.SHOW_FAILED)
        }
    }

    /**
     * Posted on every callback with no check on clicked; param is not read.
     */
    override fun onClick(param: ADParam?) {
        AdConfig.info(tag, app.util.text.StringBuildHelper.appendAndFinish(byteArrayOf(), 99, StringBuilder().append(app.util.codec.ByteStringDecoder.decode(byteArrayOf(), 183)).append(getElapsedMillis())))
        postStatus(AdStatus.CLICK)
    }

    override fun onClose(param: ADParam?) {
        AdConfig.info(tag, app.util.text.StringBuildHelper.appendAndFinish(byteArrayOf(), 222, StringBuilder().append(app.util.codec.StringDecodeHelper.decode(byteArrayOf(), 190)).append(getElapsedMillis())))
        postStatus(AdStatus.CLOSE)
    }

    /**
     * Posts REWARD unconditionally; param is ignored, like in the other callbacks.
     */
    override fun onReward(param: ADParam?) {
        AdConfig.info(tag, app.util.text.StringBuildHelper.appendAndFinish(byteArrayOf(), 135, StringBuilder().append(app.util.codec.ByteStringDecoder.decode(byteArrayOf(), 2)).append(getElapsedMillis())))
        postStatus(AdStatus.REWARD)
    }
}
