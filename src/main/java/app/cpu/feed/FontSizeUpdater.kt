/*
 * Maps the stored integer setting to a font size and assigns it to the loader held by the owner.
 * Values 1, 2 and 3 select LARGE, EXTRA_LARGE and XX_LARGE, and any other value selects
 * EXTRA_LARGE.
 */
package app.cpu.feed

import app.valmeto.feed.ValmeToLoader
import app.web.storage.KeyValueStore
import com.baidu.mobads.sdk.api.CpuLpFontSize
import ad.callback.Consumer

/**
 * Applies the stored font-size setting to the feed's native CPU loader.
 */
class FontSizeUpdater<T> internal constructor(
    private val owner: CpuFeedBase.Holder<T>,
) : Consumer<Any?> {
    override fun accept(item: Any?) {
        val view = item as android.view.View
        // The cast throws ClassCastException if the holder's value is not a ValmeToLoader.
        val loader = owner.outer.requestHolder.value as ValmeToLoader

        val size = when (KeyValueStore.self.storedInt) {
            1 -> CpuLpFontSize.LARGE
            2 -> CpuLpFontSize.EXTRA_LARGE
            3 -> CpuLpFontSize.XX_LARGE
            else -> CpuLpFontSize.EXTRA_LARGE
        }
        loader.fontSize = size
    }
}
