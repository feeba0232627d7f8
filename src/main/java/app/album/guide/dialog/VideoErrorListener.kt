/*
 * Closes the video dialog on any playback error; returning false reports the error as not handled.
 */
package app.album.guide.dialog

import android.media.MediaPlayer

class VideoErrorListener(private val fragment: VideoDialogFragment) : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        fragment.dismiss()
        return false
    }
}
