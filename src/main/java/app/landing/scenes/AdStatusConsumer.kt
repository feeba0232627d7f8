/*
 * Accepts ad status callbacks by casting each value to a nullable AdStatus.
 */
package app.landing.scenes

import ad.callback.Consumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusConsumer: Consumer<Any> {
    override fun accept(t: Any?) {
        val data = t as AdStatus?
    }

}
