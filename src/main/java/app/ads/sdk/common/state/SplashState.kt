package app.ads.sdk.common.state

import ad.callback.LoadResult
import ad.flow.AdManager
import androidx.lifecycle.Observer
import app.ad.status.listener.AdItemList
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

/**
 * The state of the splash flow: whether the ad SDK is ready for a splash ([changes]: its ad positions are loaded in
 * [AdManager]) and whether a splash is on screen now ([isActive]).
 */
object SplashState {

    @Volatile
    private var active = false

    /** Emits whether the ad positions loaded: at once when they are there, else with each load result. */
    @JvmStatic
    fun changes(): Observable<Boolean> = Observable.create<Boolean> { emitter ->
        val manager = AdManager.getInstance()
        if (manager.peekAd() != null) {
            emitter.onNext(true)
            return@create
        }
        val live = manager.holder.live
        val observer = Observer<LoadResult<AdItemList>> { result ->
            emitter.onNext(result.isSuccess && manager.peekAd() != null)
        }
        live.observeForever(observer)
        emitter.setCancellable { live.removeObserver(observer) }
    }
        .subscribeOn(AndroidSchedulers.mainThread())
        .unsubscribeOn(AndroidSchedulers.mainThread())

    @JvmStatic
    fun isActive(): Boolean = active

    /** A splash opened ([value] true) or ended. */
    @JvmStatic
    fun setActive(value: Boolean) {
        active = value
    }
}
