/*
 * Reacts to ad status updates for the splash fragment by casting each entry to AdEntry and
 * switching on its status. Loaded statuses paint the container white and refresh the image view.
 * Shown statuses report -1 to the fragment's button observer. Failure statuses report -3 and close
 * or skip statuses report -2, and both then remove the splash fragment through
 * commitSplashFragment.
 */
package app.ad.flow

import ad.callback.Consumer
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import app.ad.databinding.OpenLayoutSplashAdBinding
import app.ad.manager.model.AdEntry
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.logging.Log2 as Logger
import app.common.util.CoroutineHelper
import app.util.codec.StringDecoder

class AdStateConsumer<T>(private val fragment: SplashAdFragment) : Consumer<T> {
    override fun accept(entry: T) {
        // The unchecked cast throws ClassCastException for any entry that is not an AdEntry, so
        // this consumer only fits AdEntry streams.
        val e = entry as AdEntry<*>
        if (CoroutineHelper.isLoggable(1)) {
            val message = StringDecoder.decryptString(byteArrayOf(), 232) + e.status
            Logger.log(message.toString())
        }
        // The decompiled form switched on branch numbers of the status; these are the statuses the ad layer reports.
        when (e.status) {
            AdStatus.LOAD_SUCCESS, AdStatus.AdLoaded -> {
                val cover = (fragment.binding as OpenLayoutSplashAdBinding).container
                val colorDrawable = ColorDrawable(Color.WHITE)
                cover.setBackgroundDrawable(colorDrawable)
                val imageView = (fragment.binding as OpenLayoutSplashAdBinding).imageView
                CoroutineHelper.updateImageView(imageView)
            }

            AdStatus.SHOW_SUCCESS, AdStatus.AdShow -> {
                fragment.btnObserver.handle(-1)
            }

            AdStatus.AD_SHOW_FAIL, AdStatus.AdLoadFail, AdStatus.ERROR -> {
                fragment.btnObserver.handle(-3)
                // The handle code is sent first, then the removal transaction is committed.
                fragment.commitSplashFragment()
            }

            AdStatus.CLOSE, AdStatus.SKIP -> {
                if (CoroutineHelper.isLoggable(3)) {
                    Logger.logWarn(StringDecoder.decryptString(byteArrayOf(), 135).toString())
                }
                fragment.btnObserver.handle(-2)
                fragment.commitSplashFragment()
            }

            else -> {}
        }
    }
}
