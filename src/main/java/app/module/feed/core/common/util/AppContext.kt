package app.module.feed.core.common.util

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import app.base.di.AppComponentHolder

/**
 * The application context for the feed, news and video screens (`AppContext.owner`, `AppContext.context`,
 * `AppContext.get()`), and the network state they check before loading.
 */
object AppContext {

    /** The application context; read after the application is attached. */
    @JvmField
    val owner: Context = AppComponentHolder.baseAppComponent.appContext()

    @JvmField
    val context: Context = owner

    @JvmStatic
    fun get(): Context = owner

    @Suppress("DEPRECATION")
    private fun connectivity(context: Context?): android.net.NetworkInfo? {
        val manager = (context ?: owner).getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo
    }

    /** Whether a network connection is up. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean = connectivity(context)?.isConnected == true

    /** The kind of connection: "wifi", "5g", "4g", "3g", "2g", "mobile", or "" when offline. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun getAccessType(context: Context?): String {
        val info = connectivity(context)
        if (info == null || !info.isConnected) return ""
        if (info.type == ConnectivityManager.TYPE_WIFI) return "wifi"
        if (info.type != ConnectivityManager.TYPE_MOBILE) return "mobile"
        return when (info.subtype) {
            TelephonyManager.NETWORK_TYPE_NR -> "5g"
            TelephonyManager.NETWORK_TYPE_LTE -> "4g"
            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A,
            TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA,
            TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_EHRPD -> "3g"
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA,
            TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN -> "2g"
            else -> "mobile"
        }
    }
}
