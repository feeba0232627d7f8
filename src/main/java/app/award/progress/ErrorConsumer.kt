/*
 * Error consumer for the settings upload that treats the received value as a Throwable and logs
 * its message.
 */
package app.award.progress

import app.util.codec.TextDecoder
import io.reactivex.rxjava3.functions.Consumer

internal class ErrorConsumer<T : Any>(private val award: DecimalSettingsViewModel) : Consumer<T> {
    override fun accept(value: T) {
        award.logger.error(TextDecoder.decode(byteArrayOf(), 146) +   (value as Throwable).message)
    }
}
