package app.config.online

import app.common.strings.cryptoString
import app.lifecycle.support.EventDispatcher
import ooO0oo0.oOooo0Oo.oOooo0Oo.oO0000oO.ooOOoO00
import ooO0oo0.oOooo0Oo.oOooo0Oo.oo0O0oOo.ooO000O

object LogConsumer: ooOOoO00<ooO000O> {
    override fun accept(t: ooO000O) {
        EventDispatcher.Logger.open(byteArrayOf().cryptoString(0x73))
    }
}
