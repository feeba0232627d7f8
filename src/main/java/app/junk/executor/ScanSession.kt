package app.junk.executor

import android.provider.DocumentsContract
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.cleaner.core.AppCleaner
import ad.callback.GroupSettings
import ad.callback.FileEntry as ScanEntry
import ad.callback.ItemGroup
import java.util.concurrent.atomic.AtomicInteger
import app.storage.files.FileUtils
import app.base.di.AppComponentHolder
import app.lifecycle.support.EventDispatcher
import app.util.codec.TextDecoder
import java.util.concurrent.atomic.AtomicBoolean
import app.util.codec.StringDecoder

class ScanSession(
    builder: ScanSessionBuilder,
) {

    val limit = builder.limit ?: 0
    val items: List<AppCleaner>? = builder.items
    val callback = builder.callback ?: builder.scanCallback

    /** Decides which found files a per-file scan hands on; null: all of them. */
    val filter: ((ScanEntry) -> Boolean)? = builder.filter

    /** Key of the session in `RequestStore.requestMap`. */
    val requestId: Int = nextId.incrementAndGet()

    val id: Int
        get() = requestId

    // Latest group state for observers; postValue is used because updates come from background threads.
    val results = MutableLiveData<GroupSettings>()

    companion object {
        const val DEFAULT_STATUS = 0

        private val nextId = AtomicInteger()

        /** Whether [entry] passes the session's filter (every entry does when it has none). */
        @JvmStatic
        fun shouldDeliver(session: ScanSession, entry: ScanEntry): Boolean = session.filter?.invoke(entry) ?: true

        /** Deletes the file of [entry]; see [delete]. */
        @JvmStatic
        fun deleteFrom(session: ScanSession, entry: ScanEntry): Boolean = delete(session, entry)

        // Entries with a URI are removed through the document provider, the others as plain files.
        @JvmStatic
        fun delete(session: ScanSession, entry: ScanEntry): Boolean {
            val uri = entry.uri
            return if (uri != null) {
                try {
                    val ctx = AppComponentHolder.baseAppComponent.application
                    DocumentsContract.deleteDocument(ctx.contentResolver, uri)
                    true
                } catch (e: Exception) {
                    false
                }
            } else {
                FileUtils.delete(entry.description)
            }
        }

        // Sets level 101 and publishes the state.
        @JvmStatic
        fun finish(session: ScanSession, state: GroupSettings) {
            state.level = 101
            session.results.postValue(state)
            Log.d(TextDecoder.decode(byteArrayOf(), 126), TextDecoder.decode(byteArrayOf(), 246))
        }

        // Sets level 103, publishes the state and sends an event.
        @JvmStatic
        fun cancel(session: ScanSession, state: GroupSettings) {
            state.level = 103
            session.results.postValue(state)
            Log.d(TextDecoder.decode(byteArrayOf(), 98), StringDecoder.decode(byteArrayOf(), 178))
            EventDispatcher.instance.open(StringDecoder.decode(byteArrayOf(), 30))
        }
    }

    // active lets the cleaners run; busy is set while a scan runs and makes another scan cancel itself.
    val active = AtomicBoolean(true)
    val busy = AtomicBoolean(false)

    /** The same switch as [active]: setting it to false stops the session's cleaners. */
    val running: AtomicBoolean
        get() = active

    /** Runs one scan pass and publishes its state in [results]. */
    suspend fun scan() = scan(this)

    /** Scans and hands each found file that passes [filter] to [onBodyReady]. */
    suspend fun scan(onBodyReady: (ScanEntry) -> Unit) = ExecutorDispatchLambda(this, onBodyReady)()

    /** Scans and hands the growing result group to [onBodyReady] after each found kind of junk. */
    fun report(onBodyReady: (ItemGroup) -> Unit) = ExecutorFlushLambda(this, onBodyReady)()

    /** Deletes [entries] and takes them off the results. */
    suspend fun clean(entries: List<ScanEntry>) = clean(this, entries)

    class ScanSessionBuilder {
        var items: List<AppCleaner>? = null
        var limit: Int? = null
        var callback: ScanCallback? = null
        var scanCallback: ScanCallback? = null
        var filter: ((ScanEntry) -> Boolean)? = null

        /** The [filter], under the name some scenes set it by. */
        var extra: ((ScanEntry) -> Boolean)?
            get() = filter
            set(value) {
                filter = value
            }

        fun setItems(items: List<AppCleaner>) = apply { this.items = items }
        fun setLimit(limit: Int) = apply { this.limit = limit }
    }

    interface ScanCallback {
        fun onProgress(cleanedSize: Long, cleanedFiles: List<ScanEntry>)
    }
}
