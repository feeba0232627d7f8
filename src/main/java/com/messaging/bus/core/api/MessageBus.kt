package com.messaging.bus.core.api

import java.util.Collections
import java.util.WeakHashMap

/**
 * The app's message bus: pages register themselves to receive messages. Subscribers are held weakly, so a page
 * that is gone drops out by itself.
 */
class MessageBus private constructor() {

    private val subscribers: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    fun register(subscriber: Any) {
        synchronized(subscribers) {
            subscribers.add(subscriber)
        }
    }

    companion object {
        private val INSTANCE = MessageBus()

        @JvmStatic
        fun getInstance(): MessageBus = INSTANCE
    }
}
