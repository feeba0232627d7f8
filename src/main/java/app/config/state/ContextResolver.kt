/*
 * Passes FallbackResolver a key produced by a fixed call, along with the caller's context and
 * fallback.
 */
package app.config.state

import android.content.Context

internal class ContextResolver(
    context: Context,
    fallback: String = "",
) : FallbackResolver(
    context,
    oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 111),
    fallback,
)
