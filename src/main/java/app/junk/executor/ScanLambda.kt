package app.junk.executor

import android.util.Log
import ad.callback.GroupSettings
import ad.callback.ItemGroup
import ad.callback.ListItem
import app.lifecycle.support.EventDispatcher
import app.util.codec.TextDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import io.reactivex.rxjava3.functions.Consumer
import app.util.codec.StringDecoder

// Runs one scan pass over the session's cleaners on the IO dispatcher and
// publishes the group state each time it changes.
suspend fun scan(session: ScanSession) {
    withContext(Dispatchers.IO) {
        val state = GroupSettings().apply { level = 100 }
        session.results.postValue(state)
        Log.d(TextDecoder.decode(byteArrayOf(), 15), TextDecoder.decode(byteArrayOf(), 22))
        EventDispatcher.instance.open(TextDecoder.decode(byteArrayOf(), 218))

        // value collects the reported items, result sums their id values.
        val itemGroup = ItemGroup(result = 0L, value = ArrayList<ListItem>())
        state.options = itemGroup

        if (session.items.isNullOrEmpty()) {
            Log.d(StringDecoder.decode(byteArrayOf(), 44), StringDecoder.decode(byteArrayOf(), 182))
            ScanSession.cancel(session, state)
            return@withContext
        }

        // A scan that finds another one running is cancelled instead of running alongside it.
        if (session.busy.get()) {
            ScanSession.cancel(session, state)
            Log.d(TextDecoder.decode(byteArrayOf(), 66), StringDecoder.decode(byteArrayOf(), 65))
            return@withContext
        }

        for (comp in session.items) {
            if (!session.active.get()) continue
            session.busy.set(true)

            val hasProgress = comp.scanPackages(object : Consumer<ListItem> {
                override fun accept(item: ListItem) {
                    itemGroup.value?.add(item)
                    itemGroup.result = itemGroup.result + item.id
                    ScanSession.finish(session, state)
                }
            })

            // Publish once more and pause briefly after a cleaner that returns true.
            if (hasProgress) {
                ScanSession.finish(session, state)
                delay(100)
            }
        }

        state.level = 102
        session.results.postValue(state)
        Log.d(TextDecoder.decode(byteArrayOf(), 84), StringDecoder.decode(byteArrayOf(), 163))
        EventDispatcher.instance.open(TextDecoder.decode(byteArrayOf(), 127))
        session.busy.set(false)
    }
}
