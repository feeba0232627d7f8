package app.player.callback

/** Told when the privacy policy state changes (true: accepted); see `ExtensionManager.settings`. */
fun interface PlayStateListener {
    fun onPlayStateChanged(playing: Boolean)
}
