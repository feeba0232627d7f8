/*
 * Prepared callback that starts the given VideoView. It does not use the MediaPlayer argument.
 */
package app.album.guide.dialog

import android.media.MediaPlayer
import android.widget.VideoView

/**
 * 视频加载完成后开始播放。
 */
class VideoPreparedListener(private val view: VideoView) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(p0: MediaPlayer?) {
        view.start()
    }
}
