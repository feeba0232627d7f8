package app.config.online

suspend fun configUpdateCoroutine(bundle: AppConfigBundle) {
    SessionManager.saveSession(bundle)
}
