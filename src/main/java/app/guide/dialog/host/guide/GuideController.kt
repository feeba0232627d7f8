/*
 * View model that decides from the current session's message config whether a guide may be shown,
 * and dismisses the Guide stored in guide.
 */
package app.guide.dialog.host.guide

import app.config.online.SessionManager
import app.util.codec.StringDecoder
import app.ui.base.binding.BaseViewModel
import com.mc.cpyr.guide.Guide

class GuideController : BaseViewModel() {

    var guide : Guide ?= null
    /**
     * QuavilorGuideFactory builds the QuavilorGuide on the first read of value, and that instance
     * is reused afterwards.
     */
    val guideLazy = lazy(QuavilorGuideFactory)


    /**
     *
     * 是否能够展示引导
     */
    fun canShow(): Boolean {
        //消息配置
        val orNull = SessionManager.instance.currentSession()
        if (orNull != null) {
            val message = orNull.messageConfig
            if (message != null) {

                // A config without an SDK type allows the guide, while one with it blocks it.
                return message.hasSdkType().not()
            }
        }


        // A missing session or message config also means no guide.
        return false

    }

    fun dismissGuide() {
       // Does nothing while guide is null.
       guide?.dismiss()
    }

    companion object    {
        init {
            StringDecoder.decode(byteArrayOf(), 241)
        }
    }
}
