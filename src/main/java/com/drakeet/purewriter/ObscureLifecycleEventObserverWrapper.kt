package com.drakeet.purewriter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Adds a [LifecycleEventObserver] to a lifecycle under a wrapper. Two wrappers of the same observer are equal, so
 * `lifecycle.removeObserver(ObscureLifecycleEventObserverWrapper(observer))` removes the one that was added.
 */
class ObscureLifecycleEventObserverWrapper(private val observer: LifecycleEventObserver) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        observer.onStateChanged(source, event)
    }

    override fun equals(other: Any?): Boolean =
        this === other || (other is ObscureLifecycleEventObserverWrapper && other.observer == observer)

    override fun hashCode(): Int = observer.hashCode()
}
