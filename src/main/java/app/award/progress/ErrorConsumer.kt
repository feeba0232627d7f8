package app.award.progress

import app.util.codec.TextDecoder
import reactive.functions.Callback2

internal class ErrorConsumer<T>(private val award: DecimalSettingsViewModel) : Callback2<T> {
    override fun accept(value: T & Any) {
        award.getLogger().error(TextDecoder.decode(byteArrayOf(), 146) +   (value as Throwable).message)
    }
}
