package app.player.callback

/** Told when the privacy agreement is accepted (true) or withdrawn (false); see `ExtensionManager.provider`. */
fun interface ProgressListener {
    fun onProgressChanged(playing: Boolean)
}
