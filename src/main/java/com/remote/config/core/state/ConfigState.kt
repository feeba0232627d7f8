package com.remote.config.core.state

import app.ads.data.api.ServerClock
import app.lifecycle.support.core.timecheck.CachedTimeLoader
import java.util.concurrent.atomic.AtomicBoolean

/** State that the remote config waits on before the SDKs may start. */
object ConfigState {

    /** The server time (ms) that the time servers gave, null until one has answered. */
    @JvmField
    val serverTime = ServerTime()

    class ServerTime {
        private val requested = AtomicBoolean(false)

        /**
         * The known server time, or null; a read without one asks the time servers in the background (once at a
         * time; the answer is kept by the time client).
         */
        fun current(): Long? {
            val time = CachedTimeLoader.cachedTime
            if (time > 0L) return time
            if (requested.compareAndSet(false, true)) {
                ServerClock.fetchTime().subscribe({ if (it <= 0L) requested.set(false) }, { requested.set(false) })
            }
            return null
        }
    }
}
