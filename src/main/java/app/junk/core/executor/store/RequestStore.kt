package app.junk.core.executor.store

import app.junk.executor.ScanSession
import ad.callback.FileEntry
import ad.callback.ItemGroup as ScanResult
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
    fun enqueueWithCallback(session: ScanSession, callback: (FileEntry) -> Unit) {
        ScopeHelper.launch {
            session.scan(callback)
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
     * Hands [entries] to the latest stored session of the app kind [info] (the session's limit: 2 WeChat,
     * 4 QQ) in a background coroutine, which deletes them. Does nothing if no such session is stored.
     */
    fun submit(info: Int, entries: List<FileEntry>) {
        val request = requestMap.values.lastOrNull { it.limit == info } ?: return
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

    /** [enqueueAwait] under the name the junk view model uses. */
    suspend fun registerAndRun(request: ScanSession, onBodyReady: (ScanResult) -> Unit) = enqueueAwait(request, onBodyReady)

    companion object {
        @get:JvmName("sharedInstance")
        val instance: RequestStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RequestStore() }

        @JvmStatic
        fun getInstance(): RequestStore = instance
    }
}
