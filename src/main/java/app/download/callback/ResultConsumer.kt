package app.download.callback

import ooO0oo0.oOooo0Oo.oOooo0Oo.oO0000oO.ooOOoO00

class ResultConsumer<T>(val callback: (isDownLoadComplete: Boolean) -> Unit) : ooOOoO00<Boolean?> {
    override fun accept(t: Boolean?) {
        callback(t!!)
    }

}
