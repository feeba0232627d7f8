/*
 * Forwards every Boolean emitted by RxJava straight to the supplied callback.
 */
package app.download.callback

import io.reactivex.rxjava3.functions.Consumer

class ResultConsumer<T>(val callback: (isDownLoadComplete: Boolean) -> Unit) : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        callback(t)
    }

}
