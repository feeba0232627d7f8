package app.ad.flow

import ad.callback.Consumer
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import app.ad.databinding.OpenLayoutSplashAdBinding
import app.ad.manager.model.AdEntry
import app.base.log.Logger
import app.common.util.CoroutineHelper
import app.util.codec.StringDecoder

class AdStateConsumer<T>(private val fragment: SplashAdFragment) : Consumer<T> {
    override fun accept(entry: T) {
        val e = entry as AdEntry
        if (CoroutineHelper.isLoggable(1)) {
            val message = StringDecoder.decryptString(byteArrayOf(), 232) + e.status
            Logger.log(message.toString())
        }
        when (e.status.ordinal) {
            3 -> {
                val cover = (fragment.binding as OpenLayoutSplashAdBinding).container
                val colorDrawable = ColorDrawable(Color.WHITE)
                cover.setBackgroundDrawable(colorDrawable)
                val imageView = (fragment.binding as OpenLayoutSplashAdBinding).imageView
                CoroutineHelper.updateImageView(imageView)
            }

            4 -> {
                fragment.btnObserver.handle(-1)
            }

            6 -> {
                fragment.btnObserver.handle(-3)
                fragment.commitSplashFragment()
            }

            7 -> {
                if (CoroutineHelper.isLoggable(3)) {
                    Logger.logWarn(StringDecoder.decryptString(byteArrayOf(), 135).toString())
                }
                fragment.btnObserver.handle(-2)
                fragment.commitSplashFragment()
            }
        }
    }
}
