package envelopetest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cache.request.RankedItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.InetSocketAddress
import java.net.Socket

/**
 * Red-packet speed test: times a connection to each app's server (the item's [RankedItem.subtitle]) and keeps the
 * delay in ms in the item's [RankedItem.priority] (-1 when the server could not be reached); [RankedItem.refCount]
 * is the item's state (1 testing, 2 done). [progress] is the share of the current run's [visitNum] items done.
 */
class EnvelopeTestViewModel : ViewModel() {

    /** Whether the phone is on a network; the test page refuses to start an item without one. */
    var networkConnected: Boolean = false

    /** The page's items. */
    val itemList = MutableLiveData<List<RankedItem>>()

    /** Percent of the current run done. */
    val progress = MutableLiveData<Int>()

    /** How many items the current run tests. */
    var visitNum: Int = 0

    /** When the current run started (the caller sets it before its [startTask] calls). */
    var startTime: Long = 0L

    /** Whether the page's tip was shown. */
    var wasShown: Boolean = false

    private var runStart = -1L
    private var finished = 0

    /** Tests the item at [position] of [items], then publishes the list and the run's progress. */
    fun startTask(items: MutableList<RankedItem>, position: Int) {
        if (runStart != startTime) {
            runStart = startTime
            finished = 0
        }
        val item = items.getOrNull(position) ?: return
        item.refCount = 1
        itemList.value = items.toList()
        viewModelScope.launch {
            item.priority = withContext(Dispatchers.IO) { measureDelay(item.subtitle) }
            item.refCount = 2
            finished++
            itemList.value = items.toList()
            val total = if (visitNum > 0) visitNum else items.size
            progress.value = (finished * 100 / total).coerceAtMost(100)
        }
    }

    /** Milliseconds a TCP connection to [host] takes, or -1 when it cannot be made. */
    private fun measureDelay(host: String): Int {
        if (host.isEmpty()) return -1
        val begin = System.currentTimeMillis()
        return try {
            Socket().use { it.connect(InetSocketAddress(host, PORT), TIMEOUT_MS) }
            (System.currentTimeMillis() - begin).toInt()
        } catch (e: Exception) {
            -1
        }
    }

    companion object {
        private const val PORT = 443
        private const val TIMEOUT_MS = 3000
    }
}
