package app.router

import app.log.Logger
import app.util.codec.StringCodec
import app.util.codec.TextDecoder
import app.util.CoroutineHelper

class DeepLinkRouter {

    val routes = HashMap<String, String>()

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

    @Synchronized
    fun register(route: String, target: String): DeepLinkRouter {
        routes[route] = target
        Logger.getLogger(StringCodec.decode(byteArrayOf(), 112)).info(TextDecoder.decrypt(byteArrayOf(), 203) + routes)
        return instance
    }

    companion object {
        val instance: DeepLinkRouter by CoroutineHelper.createLazy(LazyThreadSafetyMode.SYNCHRONIZED) { DeepLinkRouter() }
    }
}
