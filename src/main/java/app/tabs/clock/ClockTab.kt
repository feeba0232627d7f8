/*
 * Keeps LiveData copies of the formatted time, date and day up to date. It refreshes one shared
 * Calendar whenever the receiver gets a broadcast with one of two accepted actions. Construction
 * refreshes once and registers the receiver. Start and stop toggle registration through an atomic
 * flag, so repeated calls register or unregister at most once.
 */
package app.tabs.clock

import androidx.lifecycle.MutableLiveData
import O000OOO0.oo0O0O.oOooo0Oo
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.format.DateFormat
import app.links.Listener
import app.util.codec.StringDecoder
import app.common.util.CoroutineUtils
import framework.component.ContextComponent
import app.logging.Log2 as Logger
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean

class ClockTab : ContextComponent(), Listener {
    val logger: Logger.Channel = Logger.getLogger(StringDecoder.decryptString(byteArrayOf(), 108))
    private val formats = DateFormats()
    val hourText = MutableLiveData<CharSequence?>()
    val dateText = MutableLiveData<CharSequence?>()
    val dayText = MutableLiveData<CharSequence?>()
    val calendarLiveData = MutableLiveData<Calendar?>()
    /**
     * Created on first access, which also posts the new instance to calendarLiveData; refreshTime
     * then sets the same object synchronously.
     */
    val calendar: Calendar by CoroutineUtils.lazyValue {
        val `val` = Calendar.getInstance()
        calendarLiveData.postValue(`val`)
        `val`
    }
    /**
     * True while timeReceiver is registered; compareAndSet keeps start and stop idempotent even
     * across threads.
     */
    private val registered = AtomicBoolean()

    private val timeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (StringDecoder.decryptString(byteArrayOf(), 67) == intent.action ||
                oOooo0Oo.ooOo0o00(
                    byteArrayOf(),
                    225
                ) == intent.action
            ) {
                refreshTime()
            }
        }
    }

    /**
     * Runs at construction, so the texts are filled before any broadcast and the receiver is
     * registered without a separate start call.
     */
    init {
        refreshTime()
        start()
    }

    fun refreshTime() {
        calendar.setTimeInMillis(System.currentTimeMillis())
        // Uses setValue, so this must run on the main thread; onReceive of a receiver registered
        // without a handler runs there.
        calendarLiveData.setValue(calendar)
        hourText.setValue(DateFormat.format(formats.hourFormat, calendar))
        dateText.setValue(DateFormat.format(formats.dateFormat, calendar))
        dayText.setValue(DateFormat.format(formats.dayFormat, calendar))
    }

    override fun start() {
        if (registered.compareAndSet(false, true)) {
            val intentFilter = IntentFilter()
            intentFilter.addAction(StringDecoder.decryptString(byteArrayOf(), 132))
            intentFilter.addAction(
                oOooo0Oo.ooOo0o00(
                    byteArrayOf(),
                    6
                )
            )
            context.registerReceiver(timeReceiver, intentFilter)
            logger.log(
                oOooo0Oo.ooOo0o00(
                    byteArrayOf(),
                    229
                )
            )
        }
    }

    override fun stop() {
        // Unregisters only if start registered it, so unregisterReceiver never gets a receiver
        // that isn't registered.
        if (registered.compareAndSet(true, false)) {
            context.unregisterReceiver(timeReceiver)
            logger.log(StringDecoder.decryptString(byteArrayOf(), 17))
        }
    }

    private class DateFormats {
        var hourFormat: String = StringDecoder.decryptString(byteArrayOf(), 198)
        var dateFormat: String = StringDecoder.decryptString(byteArrayOf(), 159)
        var dayFormat: String = StringDecoder.decryptString(byteArrayOf(), 223)
    }
}
