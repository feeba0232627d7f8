/*
 * Runs the session's active cleaners, adding each scan result to one shared group and its size to
 * the running total. The callback gets the same growing group after every result, and the wrapped
 * group is posted to the session's results once the loop ends.
 */
package app.junk.executor

import android.util.Log
import ad.callback.GroupSettings
import ad.callback.ItemGroup

class ExecutorFlushLambda(private val session: ScanSession, private val callback: (ItemGroup) -> Unit) {
    operator fun invoke() {
        // Collects the results of every active cleaner into one group and submits it
        val group = ItemGroup(totalSize = 0L, items = mutableListOf())
        val payload = GroupSettings(options = group)
        if (session.items.isNullOrEmpty()) {
            Log.d(app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 165), app.util.codec.StringCrypt.decryptString(byteArrayOf(), 150))
            return
        }
        if (session.busy.get()) {
            Log.d(app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 32), app.util.codec.StringCrypt.decryptString(byteArrayOf(), 137))
            return
        }

        for (cleaner in session.items) {
            if (!session.active.get()) continue
            session.busy.set(true)
            cleaner.scanPackages { result ->
                group.items?.add(result)
                // The total builds up across cleaners, so results of 300 and 200 make it 500 by
                // the second callback.
                group.totalSize += result.size
                callback(group)
            }

        }

        session.results.postValue(payload)
        session.busy.set(false)
    }
}
