package app.weather.module.main.core.ui.home.listener

import android.os.Handler
import android.os.Looper
import android.speech.tts.UtteranceProgressListener
import android.view.View
import app.weather.module.main.core.R
import com.airbnb.lottie.LottieAnimationView

/**
 * Plays the volume animation of the weather card in [view] while the weather is spoken, and
 * resets it when speaking ends. The callbacks may come off the main thread, so the animation is
 * always changed on the main looper.
 */
class TtsProgressListener(private val view: View) : UtteranceProgressListener() {

    private val mainHandler = Handler(Looper.getMainLooper())

    private fun volumeView(): LottieAnimationView? = view.findViewById(R.id.mrhtq_volume_layout)

    override fun onStart(utteranceId: String?) {
        mainHandler.post { volumeView()?.playAnimation() }
    }

    override fun onDone(utteranceId: String?) {
        mainHandler.post { reset() }
    }

    @Deprecated("Deprecated in Java")
    override fun onError(utteranceId: String?) {
        mainHandler.post { reset() }
    }

    override fun onError(utteranceId: String?, errorCode: Int) {
        mainHandler.post { reset() }
    }

    private fun reset() {
        volumeView()?.let {
            it.setFrame(0)
            it.cancelAnimation()
        }
    }
}
