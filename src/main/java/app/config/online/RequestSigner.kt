package app.config.online

import android.os.Build
import android.util.Base64
import app.lifecycle.support.AppProxy
import java.net.URLEncoder

/** Builds the signed "value" parameter that the config endpoints take. */
object RequestSigner {
    /** The device and app facts every config request carries. */
    fun collectDeviceInfo(): MutableList<Pair<String, String>> {
        return mutableListOf(
            Pair("brand", Build.BRAND.orEmpty()),
            Pair("model", Build.MODEL.orEmpty()),
            Pair("sdk", Build.VERSION.SDK_INT.toString()),
            Pair("appId", AppProxy.getAppId()),
            Pair("projectId", AppProxy.getProjectId()),
            Pair("version", AppProxy.appVersion),
            Pair("deviceId", AppProxy.getInstanceId()),
            Pair("ts", System.currentTimeMillis().toString())
        )
    }

    /** Joins the pairs, sorted by key, as a query string and encodes it for the "value" parameter. */
    fun signParams(pairs: List<Pair<String, String>>): String {
        val query = pairs.sortedBy { it.first }.joinToString("&") {
            it.first + "=" + URLEncoder.encode(it.second, "UTF-8")
        }
        return Base64.encodeToString(query.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
    }
}
