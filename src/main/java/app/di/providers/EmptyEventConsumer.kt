/*
 * Casts each consumed value to AdEntry and does nothing else.
 */
package app.di.providers

import ad.callback.Consumer
import app.ad.manager.model.AdEntry

object EmptyEventConsumer : Consumer<Any> {

    override fun accept(v: Any?) {
        val entry = v as AdEntry<*>?
    }
}
