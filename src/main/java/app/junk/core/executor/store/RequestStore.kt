package app.junk.core.executor.store

import app.junk.executor.ScanSession
import ad.callback.FileEntry
import app.junk.core.model.ScanResult
import app.storage.files.ScopeHelper
import lib.coroutines.DispatcherSet
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.withContext

/**
 * [RequestStore] — process-wide store of [ScanSession]s keyed by their id.
 *
 * Work on a session runs in coroutines, either launched through [ScopeHelper]
 * or run with [withContext] on [DispatcherSet.Background].
 */
class RequestStore {

    val requestMap: MutableMap<Int, ScanSession> by lazy { LinkedHashMap<Int, ScanSession>() }

    /**
     * Stores [request] under its id and starts it in a background coroutine.
     *
     * Returns immediately.
     */
    fun enqueue(request: ScanSession) {
        requestMap[request.requestId] = request
        ScopeHelper.launch { request.scan() }
    }

    /**
     * Starts [request] in a background coroutine that passes its entries to [onBodyReady].
     *
     * The session is not stored.
     */
    fun enqueueWithCallback(request: ScanSession, onBodyReady: (FileEntry) -> Unit) {
        ScopeHelper.launch {
            request.scan(onBodyReady)
        }
    }

    /**
     * Hands [entries] to the session stored under [itemId] in a background coroutine.
     * Does nothing if no session is stored under that id.
     */
    fun updateResponses(itemId: Int, entries: List<FileEntry>) {
        val request = requestMap[itemId] ?: return
        ScopeHelper.launch {
            request.clean(entries)
        }
    }

    /**
     * Suspending variant: stores [request] under its id and suspends while it runs
     * on [DispatcherSet.Background], passing its results to [onBodyReady].
     */
    suspend fun enqueueAwait(
        request: ScanSession,
        onBodyReady: (ScanResult) -> Unit
    ) {
        requestMap[request.requestId] = request
        withContext(DispatcherSet.Background) {
            request.report(onBodyReady)
        }
    }

    // ── Singleton ────────────────────────────────────────────────────────────────

    companion object {
        val instance: RequestStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RequestStore() }
    }
}
