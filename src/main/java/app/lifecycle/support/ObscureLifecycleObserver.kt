package app.lifecycle.support

import androidx.lifecycle.LifecycleEventObserver

/**
 * A lifecycle observer that is added to a lifecycle wrapped in a
 * [com.drakeet.purewriter.ObscureLifecycleEventObserverWrapper] (and removed the same way).
 */
interface ObscureLifecycleObserver : LifecycleEventObserver
