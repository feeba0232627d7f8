package wallpaper.view.tabs

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import ad.callback.Consumer

internal class DislikeManager<T>(
    private val action: () -> Unit,
) : Consumer<T> {
    override fun accept(t: T) {
        val status = t as AdStatus?
        // Only the ad status with ordinal 6 triggers the action
        if (status != null && status.ordinal == 6) {
            action()
        }
    }
}
