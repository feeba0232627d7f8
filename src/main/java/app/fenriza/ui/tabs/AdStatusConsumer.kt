/*
 * Runs the given action only when a delivered AdStatus has ordinal 6; a null status gives a null
 * ordinal, so nothing runs.
 */
package app.fenriza.ui.tabs

import ad.callback.Consumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusConsumer<T>(val action: () -> Unit) : Consumer<T> {
    override fun accept(adStatus: T) {
        if ((adStatus as AdStatus?)?.ordinal == 6) {
            action.invoke()
        }
    }
}
