/*
 * Shows a video in a dialog, with the video path kept in the fragment arguments. createBinding
 * inflates the layout, loads the path into the VideoView and wires listeners for prepare, error,
 * tap and completion. onPause pauses a running video, and onDestroyView stops and suspends it.
 */
package app.album.guide.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.binding5.VideoBinding
import app.common.ui.base.dialog.BaseDialogFragment
import app.gallery.ui.ResourceIds
import androidx.databinding.library.baseAdapters.BR

class VideoDialogFragment() : BaseDialogFragment() {
    /**
     * Set only in createBinding; onPause and onDestroyView read it and throw if it was never set.
     */
    lateinit var binding: VideoBinding

    // The path rides in the arguments, so the page made again after a rotation or a restore keeps it
    constructor(videoPath: String) : this() {
        arguments = Bundle().apply { putString(KEY_VIDEO_PATH, videoPath) }
    }

    /**
     * requireArguments throws when no Bundle was set, as with the no-argument constructor alone; a
     * Bundle without the key gives an empty string.
     */
    val videoPath: String
        get() = requireArguments().getString(KEY_VIDEO_PATH).orEmpty()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        binding = VideoBinding.inflate(inflater, parent, false)
        val videoView = binding.videoView
        videoView.setVideoPath(videoPath)
        videoView.setOnPreparedListener(VideoPreparedListener(videoView))
        videoView.setOnErrorListener(VideoErrorListener(this))
        videoView.setOnClickListener(StopClickListener(this))
        videoView.setOnCompletionListener(PlaybackCompletionListener(this))
        return binding
    }

    override fun onBindingCreated() {}

    override fun getLayoutId(): Int =
        ResourceIds.cleanupx_dialog_video

    override val bindingVariable: Int
        get() = BR._all

    override fun onDestroyView() {
        super.onDestroyView()
        binding.videoView.stopPlayback()
        binding.videoView.suspend()
    }

    override fun onPause() {
        super.onPause()
        if (binding.videoView.isPlaying) {
            binding.videoView.pause()
        }
    }

    companion object {
        private const val KEY_VIDEO_PATH = "videoPath"
    }
}
