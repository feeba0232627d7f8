/*
 * Casts each accepted object to AdStatus, and any other type throws ClassCastException.
 */
package app.scenes.landing.content

import ad.callback.Consumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object ReportAdStatusConsumer : Consumer<Any> {

    override fun accept(o: Any) {
        val status: AdStatus = o as AdStatus
    }
}
