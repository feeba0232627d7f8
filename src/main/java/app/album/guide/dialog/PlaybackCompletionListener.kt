/*
 * Completion handler for a video dialog fragment. It reaches the video view through the fragment's
 * binding.
 */
package app.album.guide.dialog

import android.media.MediaPlayer

class PlaybackCompletionListener(
    private val holder: VideoDialogFragment
) : MediaPlayer.OnCompletionListener {

    /**
     * 播放完成，挂起 VideoView 资源，关闭弹窗。
     */
    override fun onCompletion(p0: MediaPlayer?) {
        holder.binding.videoView.suspend()
        holder.dismiss()
    }
}
