package app.config.online

/** Run when the config has been stored: notes it in the session's log. */
object MiniTileBinding : () -> Unit {
    override fun invoke() {
        SessionManager.preferences.log("config stored")
    }
}
