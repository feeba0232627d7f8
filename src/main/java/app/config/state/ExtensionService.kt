/*
 * Declares what an extension implementation provides: its lifecycle, config, channel and version,
 * listener registration, and launching activities from a Context.
 */
package app.config.state

import android.content.Context
import android.content.Intent

interface ExtensionService {
    fun isReady(): Boolean
    fun stop()
    fun init3(context: Context)
    fun reset()
    fun getConfig(): Lookup
    fun getChannel(): String
    fun getVersion(): String
    fun registerListener(listener: BootstrapHelper)
    fun unregisterListener(listener: BootstrapHelper)
    fun openFallback(context: Context, intent: Intent)
    fun startActivity(context: Context, intent: Intent)
}
