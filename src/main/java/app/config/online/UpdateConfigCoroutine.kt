/*
 * Persists an AppConfigBundle by handing it to SessionManager.saveSession.
 */
package app.config.online

suspend fun updateConfig(target: AppConfigBundle) {
    val session = SessionManager
    session.saveSession(target)
}
