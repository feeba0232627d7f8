/*
 * Keeps a set of listener objects of any type, reachable through a lazily created shared instance.
 */
package app.core.registry

import java.util.concurrent.CopyOnWriteArraySet
import app.common.util.CoroutineUtils

class Registry {
    /**
     * Adds and removes copy the set, and iterators see a snapshot.
     */
    val listeners = CopyOnWriteArraySet<Any>()

    companion object {
        // Shared instance, created on first access
        val instance by CoroutineUtils.lazy(LazyThreadSafetyMode.SYNCHRONIZED) { Registry() }
    }
}
