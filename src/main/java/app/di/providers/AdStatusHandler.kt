/*
 * Reacts to ad status events for the news feed fragment, passing decoded text to the presenter for
 * two status ordinals and ignoring every other status and null.
 */
package app.di.providers

import ad.callback.EventConsumer
import app.util.codec.StringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusHandler(
    val fragment: NewsFeedFragment
) : EventConsumer<Any> {

    override fun accept(v: Any?) {
        val status = v as AdStatus? ?: return
        // Only the statuses at ordinals 3 and 4 are handled here.
        when (status.ordinal) {
            3 -> {
                fragment.getPresenter().onStatusChanged(StringDecoder.decodeBytes(byteArrayOf(), 196))
            }
            4 -> {
                val activity = fragment.getActivity()
                // Only that activity type gets the false flag; the presenter is told of the end
                // either way.
                if (activity is oo0OOoOo.o00o0ooo.ooOOoO00.oOooo0Oo) {
                    activity.oo0O0oOo(false)
                }
                fragment.getPresenter().onStatusEnded(StringDecoder.decodeBytes(byteArrayOf(), 227))
            }
        }
    }
}
