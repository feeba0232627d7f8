/*
 * Records analytics events for the cleanup UI. Each public method builds a parameter map seeded
 * from its action or screen-name argument, adds keyed entries for the category and action, then
 * passes the map with the shared EventDispatcher singleton to a send helper. The methods differ
 * only in which builder and send helper they call and in the numbers those helpers take. Calls are
 * independent and keep no state between them.
 */
package app.cleanup.ui.tracking

import android.content.Context
import app.base.di.AppComponentHolder
import app.lifecycle.support.EventDispatcher

/**
 * Builds the parameter map of each event and hands it to [EventDispatcher].
 */
object EventTracker {

    /**
     * The screen name is passed to the builder and also stored under its own key, so it reaches
     * the map twice.
     */
    fun logScreenView(activeScreenName: String) {
        val params = oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo.oOOoOOO0(byteArrayOf(), 89, activeScreenName)
        params.put(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 97), activeScreenName)
        // The dispatcher is read again on each call rather than cached in this object.
        val dispatcher = EventDispatcher.instance
        oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo.oOooOOOo(byteArrayOf(), 95, dispatcher, params)
    }

    /**
     * Shares its builder with logScreenView, logError and logSearch, but sends through o0O00000
     * rather than oOooOOOo, as logError and logClick do.
     */
    fun logEvent(category: String, action: String) {
        val params = oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo.oOOoOOO0(byteArrayOf(), 127, action)
        params.put(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 245), category)
        params.put(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 232), action)
        val dispatcher = EventDispatcher.instance
        oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo.o0O00000(byteArrayOf(), 145, dispatcher, params)
    }

    /**
     * Uses the ooooOoo0 builder, as logClick does, instead of the oOOoOOO0 builder used by the
     * other four methods.
     */
    fun logImpression(category: String, action: String) {
        val params = oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo.ooooOoo0(byteArrayOf(), 160, action)
        params.put(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 217), category)
        params.put(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 13), action)
        val dispatcher = EventDispatcher.instance
        oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo.oOooOOOo(byteArrayOf(), 18, dispatcher, params)
    }

    fun logError(category: String, action: String) {
        val params = oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo.oOOoOOO0(byteArrayOf(), 178, action)
        params.put(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 174), category)
        params.put(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 185), action)
        val dispatcher = EventDispatcher.instance
        oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo.o0O00000(byteArrayOf(), 212, dispatcher, params)
    }

    /**
     * Each key comes from a helper call rather than a literal, so it can only be checked by
     * running that helper.
     */
    fun logSearch(category: String, action: String) {
        val params = oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo.oOOoOOO0(byteArrayOf(), 246, action)
        params.put(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 138), category)
        params.put(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 141), action)
        val dispatcher = EventDispatcher.instance
        oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo.oOooOOOo(byteArrayOf(), 166, dispatcher, params)
    }

    fun logClick(category: String, action: String) {
        val params = oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo.ooooOoo0(byteArrayOf(), 214, action)
        params.put(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 116), category)
        params.put(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 33), action)
        val dispatcher = EventDispatcher.instance
        oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo.o0O00000(byteArrayOf(), 79, dispatcher, params)
    }

    private val context: Context
        get() = AppComponentHolder.baseAppComponent.application
}
