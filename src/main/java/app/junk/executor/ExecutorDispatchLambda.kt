/*
 * Runs the session's cleaners on the IO dispatcher and passes each file entry that
 * ScanSession.shouldDeliver accepts to the callback, one entry at a time. The busy flag keeps a
 * second run from starting while one is under way, and a null or empty item list or a busy session
 * ends the call after a log line.
 */
package app.junk.executor

import android.util.Log
import ad.callback.FileEntry
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class ExecutorDispatchLambda(private val session: ScanSession, private val callback: (FileEntry) -> Unit) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            if (session.items.isNullOrEmpty()) {
                Log.d(app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 164), app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 210))
                return@withContext
            }
            if (session.busy.get()) {
                Log.d(app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 39), app.util.codec.StringCrypt.decryptString(byteArrayOf(), 55))
                return@withContext
            }

            for (cleaner in session.items) {
                // Clearing active skips the remaining cleaners instead of breaking out of the
                // loop.
                if (!session.active.get()) continue
                session.busy.set(true)
                // Forward only the files the session accepts
                cleaner.scanPackages { result ->
                    result?.children?.forEach { entry ->
                        if (ScanSession.shouldDeliver(session, entry)) {
                            callback(entry)
                        }
                    }
                }
            }

            session.busy.set(false)
        }
    }
}
