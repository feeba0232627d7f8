package app.api.manager.policy

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.storage.files.AppHolder

/**
 * Base of the app's scheduled tasks: the state handed to [getDelayMillis] is the network connection
 * state (0 none, 1 wifi, 2 other network).
 */
abstract class DefaultExecutionPolicy : ExecutionPolicy() {

    override fun getMaxItems(refresh: Boolean): Int {
        val cm = AppHolder.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return 0
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> 1
            else -> 2
        }
    }
}
