/*
 * Supplies app identity and configuration through the AppComponent interface, reading most values
 * at call time from the application held by AppComponentHolder.baseAppComponent. Identifiers such
 * as appId, appKey, channel and projectId come from NameLookup keyed by decoded strings. The name
 * and version come from the PackageManager, and every numeric getter returns a fixed constant. The
 * lifecycle, service and tag hooks do nothing, init posts one ApiResponse to the AdManager ad
 * queue, and the session id is held in memory between setSessionId and getSessionId.
 */
package app.component.impl

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import app.util.codec.StringDecoder2
import ad.callback.ApiResponse
import ad.flow.AdManager
import app.base.di.AppComponentHolder
import app.data.settings.core.prefs.lookup.NameLookup
import app.base.state.ObservableValue
import app.component2.AppComponent
import app.component2.FeatureFlags
import app.util.codec.StringDecoder

class AppInfoImpl : AppComponent {

    /**
     * Created with false, and observeInitialized returns this same instance, so all observers
     * share it.
     */
    private val loadingState = ObservableValue(false)

    override fun startService() {
    }

    override fun stopService() {
    }

    override fun setEnvironment(flag: Int) {
    }

    override fun registerActivity(activity: Activity) {
    }

    override fun unregisterActivity(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    fun setTag(tag: String) {
    }

    /**
     * Recomputed on every access rather than cached, so each read repeats the lookup against the
     * current application.
     */
    override val appId: String
        get() = NameLookup.lookup(AppComponentHolder.baseAppComponent.application, StringDecoder2.ByteStringDecryptor(byteArrayOf(), 117), "")
    override val appKey: String
        get() = NameLookup.lookup(AppComponentHolder.baseAppComponent.application, StringDecoder2.ByteStringDecryptor(byteArrayOf(), 175), "")

    override val appName: String
        get() {
            val context: Context = AppComponentHolder.baseAppComponent.application
            val packageName = context.packageName
            // Stays empty if the package lookup throws or applicationInfo is null, so callers get
            // an empty name instead of an exception.
            var appName: CharSequence = ""
            try {
                val info = context.packageManager.getPackageInfo(packageName, 0)
                try {
                    appName = info.applicationInfo?.loadLabel(context.packageManager) ?: ""
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return appName.toString()
        }
    override val appVersion: String
        get() {
            val context: Context = AppComponentHolder.baseAppComponent.application
            val packageName = context.packageName
            var version = ""
            try {
                // versionName may be null, so the elvis keeps the result non-null, and a missing
                // package also leaves it empty.
                version = context.packageManager.getPackageInfo(packageName, 0).versionName ?: ""
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return version
        }
    /**
     * These are constants, not values read from PackageInfo, so they do not follow the installed
     * package.
     */
    override fun getVersionCode(): Int = 4

    override fun getBuildNumber(): Int = 1

    /**
     * Unlike appId, this passes a second decoded string as the third lookup argument.
     */
    override val channel: String
        get() = NameLookup.lookup(AppComponentHolder.baseAppComponent.application, StringDecoder2.ByteStringDecryptor(byteArrayOf(), 54), StringDecoder2.ByteStringDecryptor(byteArrayOf(), 65))
    override val deviceId: String
        get() = StringDecoder2.ByteStringDecryptor(byteArrayOf(), 214)
    /**
     * Created once per instance and returned by getFeatureFlags, so every flag query answers
     * false.
     */
    private val featureFlags: FeatureFlags = NoOpFeatureFlags()

    override fun getFeatureFlags(): FeatureFlags = featureFlags
    override val oaid: String
        get() = ""
    override val packageName: String
        get() = AppComponentHolder.baseAppComponent.application.packageName
    override val projectId: String
        get() = NameLookup.lookup(AppComponentHolder.baseAppComponent.application, StringDecoder.decryptString(byteArrayOf(), 90), "")
    /**
     * Lives only in this instance, so it starts empty again whenever a new AppInfoImpl is built.
     */
    private var sessionId: String = ""

    override fun setSessionId(sessionId: String) {
        this.sessionId = sessionId
    }

    /**
     * Declared nullable, but it is never null here because the field is initialized and
     * setSessionId takes a non-null String.
     */
    override fun getSessionId(): String? = sessionId

    override fun getUserId(): String = ""

    override val lsn: String
        get() = StringDecoder.decryptString(byteArrayOf(), 65)
    /**
     * Returns the same value as lsn, which is decoded again on each call.
     */
    override fun getToken(): String = lsn

    override fun getCompileSdk(): Int = 2

    override fun getTargetSdk(): Int = 3

    /**
     * Ignores the context and posts an ApiResponse built from 1 and a decoded string to
     * AdManager's adQueue, leaving loadingState unchanged.
     */
    override fun init(context: Context) {
        AdManager.getInstance().adQueue.postValue(ApiResponse<Any>(1, StringDecoder2.ByteStringDecryptor(byteArrayOf(), 195)))
    }

    override fun observeInitialized(): ObservableValue<Boolean> {
        return loadingState

    }
}
