/*
 * Logs each new Boolean and then asks the container to refresh; the value is only logged and does
 * not change what refresh does.
 */
package app.newtab.ui

import app.util.codec.StringDecoder
import O000OOO0.oo0O0O.oOooo0Oo
import androidx.lifecycle.Observer
import app.log2.Logger

internal class TabsObserver<T>(private val manager: TabsContainer) :
    Observer<Boolean> {

    override fun onChanged(it: Boolean) {
        Logger.logDebug(
            oOooo0Oo.ooOo0o00(byteArrayOf(), 14),
            StringDecoder.decode(byteArrayOf(), 169) + it
        )
        manager.refresh()
    }
}
