package app.di.providers

import ad.callback.EventConsumer
import app.ad.manager.model.AdEntry

object EmptyEventConsumer : EventConsumer<Any> {

    override fun accept(v: Any?) {
        val entry = v as AdEntry<*>?
    }
}
