/*
 * Cancels any job held in the handler's keyRef, loads the config, logs the result and dispatches
 * one of two events. A result that differs from the decoded status string sends the failure event
 * and stops. A matching result saves the current session on the main dispatcher, then sends the
 * success event.
 */
package app.config.online

import app.lifecycle.support.EventDispatcher
import app.common.util.CoroutineHelper
import app.util.codec.StringDecoder
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import app.util.codec.StringCodec

class OnlineConfigLoader(private val handler: ConfigResultHandler) {
        suspend fun load() {
            (handler.keyRef.element as Job?)?.cancel()
            val parseResult = AppNameComparator.loadConfig()
            SessionManager.getPreferences().log(StringDecoder.decryptString(byteArrayOf(), 101) + parseResult + ")")
            val status = StringDecoder.decryptString(byteArrayOf(), 114)
            // Returning here means a failed load never saves the session.
            if (parseResult != status) {
                EventDispatcher.dispatch(StringCodec.decode(byteArrayOf(), 47), RequestParams.toParamMap(StringDecoder.decryptString(byteArrayOf(), 74)))
                return
            }
            val dispatcher: CoroutineDispatcher = Dispatchers.Main
            // The session save is handed to Dispatchers.Main through CoroutineHelper.
            CoroutineHelper.withContext(dispatcher) { SessionManager.saveSession(SessionManager.currentSession) }
            EventDispatcher.dispatch(StringCodec.decode(byteArrayOf(), 233), RequestParams.toParamMap(StringCodec.decode(byteArrayOf(), 238)))
        }
    }
