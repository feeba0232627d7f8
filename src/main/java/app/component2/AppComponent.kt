/*
 * Declares what an app-wide component provides: fixed identity strings, feature flags, a settable
 * session id, init, environment and service lifecycle calls, activity tracking, and token and user
 * id access.
 */
package app.component2

import android.app.Activity
import android.content.Context
import app.base.state.ObservableValue

interface  AppComponent: AppIdentity {
    val packageName: String
    val appName: String
    val appVersion: String
    val deviceId: String
    val appId: String
    val appKey: String
    val projectId: String
    val channel: String
    val oaid: String
    val lsn: String

    fun getFeatureFlags(): FeatureFlags

    fun setSessionId(sessionId: String)
    fun getSessionId(): String?

    fun init(context: Context)
    fun setEnvironment(environment: Int)
    fun stopService()
    fun startService()
    /**
     * Exposes the initialized state as an observable Boolean rather than a one-shot getter.
     */
    fun observeInitialized(): ObservableValue<Boolean>
    fun registerActivity(activity: Activity)
    fun unregisterActivity(activity: Activity)
    fun onActivityPaused(activity: Activity)

    fun getToken(): String
    fun getUserId(): String


}
