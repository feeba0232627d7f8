/*
 * Plays a looping progressive video from a URL inside a caller-supplied FrameLayout and reports
 * playback state through LiveData. The constructor builds one ExoPlayer and a PlayerView without
 * on-screen controls, links them, attaches the size and playback listeners and registers a
 * lifecycle observer. play() detaches the view from any earlier parent, loads the media, starts
 * preparation and then hands the state LiveData to the caller. The view joins the container only
 * when the player first reports ready. play() and the playback listener share the container field
 * and the viewAdded flag, so play() must run first to set the container.
 */
package app.player.state

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.logging.Log2 as LogPrinter
import app.util.codec.StringDecoder
import app.util.text.StringBuildHelper
import app.util.codec.ByteStringDecoder
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.video.VideoListener
import com.mc.cpyr.module_player.PlayerLifecycleObserver
import com.mc.cpyr.module_player.PlayState

class EmbeddedVideoPlayer(
    private val context: Context,
    private var lifecycleOwner: LifecycleOwner
) {
    private lateinit var container: FrameLayout
    /**
     * Each playback transition posts a new PlayStateHolder through setValue, so updates must
     * happen on the main thread.
     */
    internal val stateLiveData = MutableLiveData<PlayStateHolder>()

    private lateinit var playerView: PlayerView
    private val videoSizeListener: VideoListener = object : VideoListener {
        override fun onVideoSizeChanged(width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {
            val ratio = width / height
            val sizeTag = ByteStringDecoder.ByteStringDecryptor(byteArrayOf(), 246)
            val sizeMessage = StringBuilder()
            StringBuildHelper.appendDecoded(byteArrayOf(), 180, sizeMessage, width)
            StringBuildHelper.appendDecoded(byteArrayOf(), 254, sizeMessage, height)
            Log.i(sizeTag,
                sizeMessage.append(ByteStringDecoder.ByteStringDecryptor(byteArrayOf(), 176)).append(ratio).toString()
            )
            Log.i(ByteStringDecoder.ByteStringDecryptor(byteArrayOf(), 87),
                StringDecoder.decryptString(byteArrayOf(), 143) + context.resources.displayMetrics.widthPixels + StringDecoder.decryptString(byteArrayOf(), 195) + context.resources.displayMetrics.heightPixels
            )
            // Chooses the PlayerView resize mode by orientation. A 1920x1080 frame takes mode 1;
            // portrait frames and square ones such as 720x720 fall to the else branch and take
            // mode 2.
            if (width > height) {
                playerView.resizeMode = 1
            } else {
                playerView.resizeMode = 2
            }
        }
    }
    internal lateinit var player: SimpleExoPlayer

    private val playerListener: Player.EventListener = object : Player.EventListener {

        override fun onPlaybackStateChanged(state: Int) {
            Log.i(ByteStringDecoder.ByteStringDecryptor(byteArrayOf(), 171), StringDecoder.decryptString(byteArrayOf(), 255) + state)
            when (state) {
                // Idle is reported as ERROR, which also covers an idle player that has not yet
                // been prepared.
                Player.STATE_IDLE -> {
                    stateLiveData.value = PlayStateHolder(PlayState.ERROR)

                }
                Player.STATE_READY -> {
                    // 准备完毕
                    if (!viewAdded) {
                        LogPrinter.getInstance().log(StringDecoder.decryptString(byteArrayOf(), 42))
                        container.addView(playerView)
                        viewAdded = true
                    }
                    stateLiveData.value = PlayStateHolder(PlayState.READY)
                }
                Player.STATE_BUFFERING -> {

                    stateLiveData.value = PlayStateHolder(PlayState.BUFFERING)
                }
                Player.STATE_ENDED ->{
                    stateLiveData.value = PlayStateHolder(PlayState.COMPLETE)

                }
            }
        }

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            Log.i(ByteStringDecoder.ByteStringDecryptor(byteArrayOf(), 188), ByteStringDecoder.ByteStringDecryptor(byteArrayOf(), 76)+ playWhenReady)
        }
    }

    /**
     * True while playerView sits inside the current container. play() clears it and the ready
     * callback sets it.
     */
    private var viewAdded = false


    init {
        playerView = PlayerView(context)
        player = SimpleExoPlayer.Builder(context).build()

        playerView.useController = false
        playerView.player = player
        player.addVideoListener(videoSizeListener)
        player.addListener(playerListener)
        // Registers an observer built from this instance with the owner's lifecycle.
        lifecycleOwner!!.lifecycle.addObserver(PlayerLifecycleObserver(this))

    }

    public fun play(container: FrameLayout, url: String, block: (MutableLiveData<PlayStateHolder>) -> Unit) {
        this.container = container
        LogPrinter.getInstance().log(ByteStringDecoder.ByteStringDecryptor(byteArrayOf(), 190))

        val playerO = playerView
        // Removing the view from its previous parent lets the ready callback add it to the new
        // container. Resetting viewAdded makes that callback attach it again.
        if (playerO.parent != null) {
            val parent = playerO.parent as ViewGroup
            val indexOfChild = parent.indexOfChild(playerO)
            if (indexOfChild >= 0) {
                parent.removeViewAt(indexOfChild)
                viewAdded = false
            }
        }

        playerView.player=player

        val dataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(context)
        val mediaSourceFactory = ProgressiveMediaSource.Factory(dataSourceFactory)
        val uri = Uri.parse(url)
        val media = mediaSourceFactory.createMediaSource(MediaItem.fromUri(uri))
        player.setMediaSource(media)
        player.setAudioAttributes(AudioAttributes.DEFAULT, true)
        player.playWhenReady = true
        // REPEAT_MODE_ONE restarts the same item after it finishes, so the video loops.
        player.repeatMode = Player.REPEAT_MODE_ONE
        player.prepare()
        // The caller gets the LiveData only after prepare(), but the callbacks that post state
        // arrive later on the player's looper.
        block.invoke(stateLiveData)
    }

    companion object {
        /**
         * Gives code in the same module access to the otherwise private view.
         */
        internal fun getPlayerView(player: EmbeddedVideoPlayer): PlayerView = player.playerView
    }

    public fun pause() {
        // Only stops playback, keeping the loaded media. PAUSE is posted directly because clearing
        // playWhenReady does not change the playback state reported by the listener.
        player.playWhenReady = false
        stateLiveData.value = PlayStateHolder(PlayState.PAUSE)

    }
}
