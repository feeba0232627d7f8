/*
 * Gathers five event strings into a parameter object and hands it, together with EventDispatcher,
 * to the oOooOOOo call. Each map key comes from a helper call that is given an integer selector.
 */
package app.cache.mmkv

import android.content.Context
import app.base.di.baseAppComponent
import app.lifecycle.support.EventDispatcher

object ContextProvider {
    private val context: Context
        get() = baseAppComponent.application

    fun trackEvent(category: String, action: String, label: String, extra: String, name: String) {
        // The name is passed to ooooOoo0 and is also put as the final entry, so it appears twice
        // in the parameters.
        val params = oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo.ooooOoo0(byteArrayOf(), 65, name).apply {
            put(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 175), category)
            put(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 194), action)
            put(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 45), label)
            put(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 80), extra)
            put(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 10), name)
        }
        oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo.oOooOOOo(byteArrayOf(), 240, EventDispatcher, params)
    }
}
