/*
 * Casts the incoming value to an ad load config, gives it a fresh counting config as its next
 * config, then requires the dialog's args to be non-null.
 */
package app.ad.dialog

import ad.callback.Consumer as xConsumer
import app.ad.status.listener.AdLoadConfig
import app.ad.strategy.config.AdCountingConfig
import java.util.Objects

internal class DialogInitConsumer<T : Any>(private val dialog: AdDialogFragment) : xConsumer<T> {
    override fun accept(it: T) {
        // Any value that is not an AdLoadConfig throws ClassCastException here.
        val entry = it as AdLoadConfig
        val complexConfig = AdCountingConfig()
        entry.nextConfig = complexConfig
        Objects.requireNonNull(dialog.args)
        Objects.requireNonNull(dialog.args)
    }
}
