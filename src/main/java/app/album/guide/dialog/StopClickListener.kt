/*
 * A tap on the video stops playback, suspends the view's player and then dismisses the fragment.
 */
package app.album.guide.dialog

import android.view.View

class StopClickListener(private val fragment: VideoDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.binding.videoView.stopPlayback()
        fragment.binding.videoView.suspend()
        fragment.dismiss()
    }
}
