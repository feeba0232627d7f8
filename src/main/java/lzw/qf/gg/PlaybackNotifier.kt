package lzw.qf.gg

import android.content.Context
import android.media.AudioManager

/**
 * Tells the system when the weather is read aloud: other audio is asked to pause while it plays
 * (transient audio focus) and may resume once it stops.
 */
object PlaybackNotifier {

    private val focusListener = AudioManager.OnAudioFocusChangeListener { }

    /** The weather started playing: takes the audio focus for the time being. */
    @Suppress("DEPRECATION")
    fun notifyStart(context: Context) {
        audioManager(context)?.requestAudioFocus(
            focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK
        )
    }

    /** The weather stopped playing: gives the audio focus back. */
    @Suppress("DEPRECATION")
    fun notifyStop(context: Context) {
        audioManager(context)?.abandonAudioFocus(focusListener)
    }

    private fun audioManager(context: Context): AudioManager? =
        context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
}
