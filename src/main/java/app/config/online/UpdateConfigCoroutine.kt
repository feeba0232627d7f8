package app.config.online

suspend fun updateConfig(target: AppConfigBundle) {
    val session = AppUserSession
    session.saveSession(target)
}
