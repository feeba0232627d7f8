package app.di.providers

import app.logging.Log2 as Logger

class ErrorConsumer<T : Any>(private val loadController: NewsFeedTabFragment) : io.reactivex.rxjava3.functions.Consumer<T> {

    override fun accept(e: T) {
        // Decodes the log message in place: each byte is XORed with its predecessor, the first with a fixed key
        val bytes = byteArrayOf()
        var index = 24
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        bytes[0] = (10 xor bytes[0].toInt()).toByte()
        Logger.error(e as Throwable, String(bytes, kotlin.text.Charsets.UTF_8))
        loadController.onLoadResult(true, e)
        loadController.listener?.onError()
    }
}
