/*
 * On subscription, ignores the stream's Disposable and opens EventDispatcher.Logger with a name
 * built by cryptoString.
 */
package app.config.online

import app.util.codec.cryptoString
import app.lifecycle.support.EventDispatcher
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.disposables.Disposable

object LogConsumer: Consumer<Disposable> {
    override fun accept(t: Disposable) {
        EventDispatcher.Logger.open(byteArrayOf().cryptoString(0x73))
    }
}
