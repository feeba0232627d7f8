/*
 * Maps URL substrings to target strings and reports the result of a lookup through a callback.
 * Routes are added through register, usually on the shared instance from getInstance.
 */
package app.router

import app.logging.Log2 as Logger
import app.util.codec.StringCodec
import app.util.codec.TextDecoder
import app.common.util.CoroutineHelper

class DeepLinkRouter {

    /**
     * Keys are matched as plain substrings of the URL, not as patterns. HashMap gives no fixed
     * order, so when several keys match, which one wins is not defined.
     */
    val routes = HashMap<String, String>()

    /**
     * The callback is called exactly once: with the target when a matching route has a non-empty
     * target, or with an empty string otherwise.
     */
    fun resolve(url: String, callback: (String) -> Unit) {
        for (route in routes.keys) {
            val regex = route
            if (!url.contains(regex)) {
                continue
            }
            val target = routes[route] ?: ""
            if (target.isNotEmpty()) {
                Logger.getLogger(StringCodec.decode(byteArrayOf(), 112)).info(url + TextDecoder.decrypt(byteArrayOf(), 90) + target)
                callback(target)
                return
            }
            // The first matching route decides; an empty target ends the search
            break
        }
        Logger.getLogger(StringCodec.decode(byteArrayOf(), 112)).warn(url + StringCodec.decode(byteArrayOf(), 62))
        callback("")
    }

    /**
     * Registering a route that already exists replaces its target. The method returns this so
     * calls can be chained.
     */
    @Synchronized
    fun register(route: String, target: String): DeepLinkRouter {
        routes[route] = target
        Logger.getLogger(StringCodec.decode(byteArrayOf(), 112)).info(TextDecoder.decrypt(byteArrayOf(), 203) + routes)
        return this
    }

    companion object {
        private val sharedInstance: DeepLinkRouter by CoroutineHelper.createLazy(LazyThreadSafetyMode.SYNCHRONIZED) { DeepLinkRouter() }

        fun getInstance(): DeepLinkRouter = sharedInstance
    }
}
