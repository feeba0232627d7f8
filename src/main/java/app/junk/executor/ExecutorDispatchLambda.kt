package app.junk.executor

import android.util.Log
import ad.callback.FileEntry
import kotlinx.coroutines.withContext
import oOooO0O0.oOooo0Oo.ooOo0Oo0

class ExecutorDispatchLambda(private val session: ScanSession, private val callback: (FileEntry) -> Unit) {
    suspend operator fun invoke() {
        withContext(ooOo0Oo0.oo0O0oOo) {
            if (session.items.isNullOrEmpty()) {
                Log.d(StringDecoder.ByteStrings.StringDecoder.ByteStringDecryptor(byteArrayOf(), 164), StringDecoder.ByteStrings.StringDecoder.ByteStringDecryptor(byteArrayOf(), 210))
                return@withContext
            }
            if (session.busy.get()) {
                Log.d(StringDecoder.ByteStrings.StringDecoder.ByteStringDecryptor(byteArrayOf(), 39), app.common.strings.codec.StringCrypt.decryptString(byteArrayOf(), 55))
                return@withContext
            }

            for (cleaner in session.items) {
                if (!session.active.get()) continue
                session.busy.set(true)
                // Forward only the files the session accepts
                cleaner.scanPackages { result ->
                    result?.files?.forEach { entry ->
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
