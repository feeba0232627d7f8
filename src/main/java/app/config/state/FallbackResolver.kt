/*
 * Resolves a string for a context and key through NameLookup.
 */
package app.config.state

import android.content.Context
import app.data.settings.core.prefs.lookup.NameLookup
import java.util.concurrent.Callable

internal open class FallbackResolver(
    @JvmField
    val context: Context,
    @JvmField
    val key: String,
    @JvmField
    val fallback: String,
) : Callable<String> {

    override fun call(): String {
        val value = NameLookup.lookup(context, key, fallback)
        // Each call runs the lookup again and caches nothing; the fallback is also returned when
        // the lookup yields null.
        return value ?: fallback
    }
}
