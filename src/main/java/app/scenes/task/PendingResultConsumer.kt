/*
 * Consumer that turns a result into a Boolean through a helper, hands it to the fragment's pending
 * callback, and then clears that callback.
 */
package app.scenes.task

import app.util.codec.InlineHelper
import ad.callback.Consumer

class PendingResultConsumer(val fragment: ScenesTaskFragment) : Consumer<Any?> {
    override fun accept(value: Any?) {
        InlineHelper.requireBooleanDecoded(byteArrayOf(), 225, value as Boolean?).let {
            fragment.pendingCallback?.accept(fragment, it)
        }
        // The callback is cleared even when none was set, so a registered callback receives at
        // most one result.
        fragment.pendingCallback = null
    }
}
