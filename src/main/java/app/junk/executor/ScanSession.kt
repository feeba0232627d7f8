package app.junk.executor

import android.provider.DocumentsContract
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.cleaner.core.AppCleaner
import ad.callback.GroupSettings
import com.app.api.model.ScanEntry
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
    val callback = builder.callback

    // Latest group state for observers; postValue is used because updates come from background threads.
    val results = MutableLiveData<GroupSettings>()

    companion object {
        const val DEFAULT_STATUS = 0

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

    class ScanSessionBuilder {
        var items: List<AppCleaner>? = null
        var limit: Int? = null
        var callback: ScanCallback? = null

        fun setItems(items: List<AppCleaner>) = apply { this.items = items }
        fun setLimit(limit: Int) = apply { this.limit = limit }
    }

    interface ScanCallback {
        fun onProgress(cleanedSize: Long, cleanedFiles: List<ScanEntry>)
    }
}
