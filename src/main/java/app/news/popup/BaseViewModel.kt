package app.news.popup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.pages.dao.AppEntry
import app.storage.files.FileUtils
import app.util.format.SizeFormatter
import java.util.concurrent.atomic.AtomicReference

/**
 * View model of a page that removes an app's package file: [pendingEntry] is the entry waiting to be removed
 * ([ClipboardSnackbarTask] removes it), [getEvents] the messages the page puts up.
 */
open class BaseViewModel : ViewModel() {

    /** The entry waiting to be removed; null when there is none. */
    val pendingEntry = AtomicReference<AppEntry?>()

    private val events = PageEvents()

    fun getEvents(): PageEvents = events

    /** The messages of the page: the page shows each toast and snackbar text that is posted here. */
    class PageEvents {
        val toast = MutableLiveData<String>()
        val snackbar = MutableLiveData<CharSequence>()

        fun showToast(text: String) {
            toast.postValue(text)
        }

        fun showSnackbar(text: CharSequence) {
            snackbar.postValue(text)
        }
    }
}

/** [bytes] as the size text the page shows (number and unit). */
fun FileUtils.formatSize(bytes: Long): String = SizeFormatter.format(bytes)
