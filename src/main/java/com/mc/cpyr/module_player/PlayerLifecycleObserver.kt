/*
 * Drives an embedded video player from a lifecycle owner's events, starting playback on resume,
 * pausing on pause and releasing on destroy. Resume and destroy also publish a matching play state
 * through the player's LiveData. A spherical GL surface, when used, gets the same resume and pause
 * calls as the host.
 */
package com.mc.cpyr.module_player

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import app.player.state.EmbeddedVideoPlayer
import app.player.state.PlayStateHolder

/**
 * Starts playback on resume, pauses on pause and releases the player on destroy.
 */
internal class PlayerLifecycleObserver(private val player: EmbeddedVideoPlayer) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                val view = EmbeddedVideoPlayer.getPlayerView(player)
                val v = view.videoSurfaceView
                // Only a spherical surface view gets the resume call; other surface types are left
                // alone.
                if (v is SphericalGLSurfaceView) {
                    v.onResume()
                }

                Log.i(
                    O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 53),
                    oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 134)
                )

                // Playback starts on every resume whatever the prior state, and PLAYING is posted
                // at once; LiveData setValue must run on the main thread.
                player.player.setPlayWhenReady(true)
                player.stateLiveData.setValue(PlayStateHolder(PlayState.PLAYING))

            }
            Lifecycle.Event.ON_PAUSE -> {
                val view = EmbeddedVideoPlayer.getPlayerView(player)
                val v = view.videoSurfaceView
                if (v is SphericalGLSurfaceView) {
                    v.onPause()
                }
                // Publishing any paused state is left to player.pause(), unlike resume and
                // destroy, which set state here.
                player.pause()
            }
            Lifecycle.Event.ON_DESTROY -> {
                // Overlay views are cleared before release; a null overlay layout is skipped.
                EmbeddedVideoPlayer.getPlayerView(player).overlayFrameLayout?.removeAllViews()

                // A released player cannot be reused, so COMPLETE is the last state posted.
                player.player.release()
                player.stateLiveData.setValue(PlayStateHolder(PlayState.COMPLETE))

            }
            else -> {
            }
        }
    }
}
