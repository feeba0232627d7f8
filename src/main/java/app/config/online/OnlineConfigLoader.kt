package app.config.online

import app.lifecycle.support.EventDispatcher
import app.runtime.coroutines.context.dispatch.support.CoroutineHelper
import app.util.text.crypt.impl.StringDecoder
import oOooO0O0.oOooo0Oo.o0Oo0O
import oOooO0O0.oOooo0Oo.oO0ooOO
import oOooO0O0.oOooo0Oo.o0oOOooO.ooooOoo0_2
import textcodec.decoding.StringCodec

class OnlineConfigLoader(private val handler: ConfigResultHandler) {
        suspend fun load() {
            (handler.keyRef.element as o0Oo0O?)?.ooO0oO0O()
            val parseResult = AppNameComparator.loadConfig()
            SessionManager.getPreferences().log(StringDecoder.decryptString(byteArrayOf(), 101) + parseResult + ")")
            val status = StringDecoder.decryptString(byteArrayOf(), 114)
            if (parseResult != status) {
                EventDispatcher.dispatch(StringCodec.decode(byteArrayOf(), 47), RequestParams.toParamMap(StringDecoder.decryptString(byteArrayOf(), 74)))
                return
            }
            val dispatcher: oO0ooOO = ooooOoo0_2.ooO000O
            CoroutineHelper.withContext(dispatcher) { SessionManager.saveSession(SessionManager.currentSession) }
            EventDispatcher.dispatch(StringCodec.decode(byteArrayOf(), 233), RequestParams.toParamMap(StringCodec.decode(byteArrayOf(), 238)))
        }
    }
