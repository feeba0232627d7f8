package lzw.qf.gg

import android.content.Context
import com.dn.cxs.dragonking.weather.widget.TTSManager

/** The app's spoken audio (the weather read aloud). */
object AudioSession {

    /** Stops whatever is being spoken. */
    fun stopAll(context: Context) {
        val manager = TTSManager.getInstance()
        manager.textToSpeech?.let {
            manager.speaking = false
            it.stop()
        }
    }
}
