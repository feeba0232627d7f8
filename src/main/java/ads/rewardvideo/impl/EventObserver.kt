/*
 * Forwards ad status updates to an AdCallback. Each accepted value is cast to an AdEntry. Its
 * config's priority is stored in the shared AdSession.currentPriority, and its status is mapped to
 * one listener method. Either cast throws ClassCastException if the value, or the entry's value,
 * has another type.
 */
package ads.rewardvideo.impl

import ad.callback.Consumer
import app.ad.manager.model.AdEntry
import app.ad.status.listener.AdLoadConfig
import app.logging.Log2 as Logger
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.apiimpl.ad.AdSession

class EventObserver<T>(val listener: AdCallback) : Consumer<T> {
    override fun accept(t: T) {
        val entry = t as AdEntry<*>
        Logger.getLogger(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 136)).d("${O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 109)}${entry.status}]")
        // This is written before dispatching, so any listener method called below can already read
        // this entry's priority.
        AdSession.currentPriority = ((entry.value) as AdLoadConfig).priority
        Logger.getLogger(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 136)).d("${O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 211)}${AdSession.currentPriority}]")
        // Each listed status calls exactly one listener method. Any other status falls to the
        // empty branch and the listener is not called.
        when (entry.status) {
            AdStatus.AdLoading -> listener.onShow()
            AdStatus.LOAD_SUCCESS -> listener.onLoadSuccess()
            AdStatus.LOAD_END -> listener.onReady()
            AdStatus.SHOW_SUCCESS -> listener.onShow()
            AdStatus.CLICK -> listener.onClick()
            AdStatus.REWARD -> listener.onStart()
            AdStatus.CLOSE -> listener.onClose()
            AdStatus.ERROR -> listener.onError(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 33))
            else -> {}
        }
    }
}
