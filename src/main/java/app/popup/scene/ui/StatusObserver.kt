/*
 * Forwards ad entry updates for one ad key into a StatusViewModel. Each entry is logged under the
 * shared log prefix. An entry whose status ordinal is 2 posts a code-0 response carrying the key's
 * cache state to pendingResult, which ends the polling in awaitResult.
 */
package app.popup.scene.ui

import ad.callback.ApiResponse
import ad.callback.Consumer
import ad.flow.AdController
import app.ad.manager.model.AdEntry
import app.util.codec.ByteStringDecoder
import app.pipe.control.PreferenceStores

class StatusObserver<T>(val viewModel: StatusViewModel, val key: String) : Consumer<T> {
    override fun accept(t: T) {
        // The cast throws ClassCastException for any value that is not an AdEntry.
        val adEntry = t as AdEntry<*>
        // the log label is stored chained-XOR encoded
        val bytes = byteArrayOf()
        for (i in 25 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 220).toByte()
        PreferenceStores.tokenStore.log("${StatusViewModel.logPrefix} ${String(bytes, Charsets.UTF_8)}$adEntry")
        if (adEntry.status.ordinal == 2){
            val result = ApiResponse(
                code = 0, message = ByteStringDecoder.decryptString(byteArrayOf(), 200),
                data = AdController.instance.hasCache(key)

            )
            viewModel.pendingResult.setValue(result)
        }
    }
}
