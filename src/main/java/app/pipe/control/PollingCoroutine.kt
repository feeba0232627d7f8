/*
 * Increments a counter stored under AppForegroundState.storageKey, suspending on each Rx read and
 * write through await.
 */
package app.pipe.control

import app.base.prefs.PreferenceStoreProvider
import kotlinx.coroutines.rx3.await

internal suspend fun pollingCoroutine(initialRetryCount: Boolean) {
    // When true, the stored value is not read, so the counter restarts and 1 is written.
    val timeoutRetries = if (initialRetryCount) 0 else {
        PreferenceStoreProvider.getStore()
            .getInt(AppForegroundState.storageKey, 0)
            .let { it.await() }
    }
    val successRetries = PreferenceStoreProvider.getStore()
        .putInt(AppForegroundState.storageKey, timeoutRetries + 1)
    // Suspends until the write finishes; a failed write is thrown here to the caller.
    successRetries.await()
}
