package ads.rewardvideo.impl

import ad.callback.Consumer
import app.ad.manager.model.AdEntry
import app.ad.status.listener.AdLoadConfig
import app.logging.Log2 as Logger

class EventObserver<T>(val listener: AdCallback) : Consumer<T> {
    override fun accept(t: T) {
        val entry = t as AdEntry<*>
        Logger.getLogger(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 136)).d("${O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 109)}${entry.status}]")
        AdSession.currentPriority = ((entry.value) as AdLoadConfig).priority
        Logger.getLogger(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 136)).d("${O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 211)}${AdSession.currentPriority}]")
        when (entry.status) {
            AdLoadState.OnAdLoadStartListener -> listener.onLoadStart()
            AdLoadState.OnAdPreparedListener -> listener.onLoadSuccess()
            AdLoadState.OnAdLoadedListener -> listener.onAdLoaded()
            AdLoadState.OnAdLoadedListener_1 -> listener.onLoadSuccess()
            AdLoadState.OnAdClickedListener -> listener.onClick()
            AdLoadState.OnAdRewardListener -> listener.onReward()
            AdLoadState.OnAdClosedListener -> listener.onClose()
            AdLoadState.OnAdFailedListener -> listener.onError(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 33))
            else -> {}
        }
    }
}
