package app.di.providers

import app.common.util.CoroutineHelper
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import util.json.gson.GsonUtils as GsonHolder

class ListCacheSubscriber<T>(private val items: List<T>) : ObservableOnSubscribe<Int> {

    override fun subscribe(emitter: ObservableEmitter<Int>) {
        try {
            ApiProvider.apiCacheStore.put(ApiProvider.className, GsonHolder.gson().toJson(items))
            if (!emitter.isDisposed) {
                emitter.onNext(items.size)
                emitter.onComplete()
            }
        } catch (e: Exception) {
            if (!emitter.isDisposed && !emitter.tryOnError(e)) {
                CoroutineHelper.onError(e)
            }
        }
    }
}
