package app.config.online

import app.lifecycle.support.ExternalCacheFlag
import app.data.local.db.cache.store.access.OnlineStore
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.util.codec.TextDecoder

object ImageListLoadCallback : Consumer<Any> {

    override fun accept(o: Any) {
        val bundle = o as AppConfigBundle

        if (ExternalCacheFlag.instance.hasFlagFile()) {
            SessionManager.preferences.log(bundle.params.toString())
        }

        OnlineStore.dao().insert(
            TextDecoder.decode(byteArrayOf(), 64),
            bundle
        ).subscribeBy(onComplete = MiniTileBinding)
    }
}
