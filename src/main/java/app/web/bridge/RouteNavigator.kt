/*
 * Passes a RouteRequest to routed pages by putting it in the shared HandlerCache and then opening
 * a route path with the ARouter library. getService builds the routed target and returns it as a
 * Fragment. navigate opens a page, through a ContextRouter when a Context is given and through the
 * global router otherwise. Each function writes the cache entry before it calls navigation.
 */
package app.web.bridge

import android.content.Context
import app.base.timeout.HandlerCache
import androidx.fragment.app.Fragment as Fragment2
import app.base.lib.common.core.route.context.ContextRouter
import com.alibaba.android.arouter.launcher.ARouter as Router
import com.alibaba.android.arouter.facade.Postcard
import app.util.codec.StringDecoder

// Decoded once when this file's class is loaded; the results are not used.
private val initialized = run {
  StringDecoder.decode(byteArrayOf(), 202)
  StringDecoder.decode(byteArrayOf(), 238)
}

data class RouteRequest(
    var url: String,
    var title: String = "",
    var pageName: String = "",
    var tag: String = "",
    var isInterrupt: Boolean = false
)

/**
 * The as cast throws ClassCastException if navigation returns null or something other than a
 * Fragment.
 */
fun RouteRequest.getService(): Fragment2 {
  /**
   * Creates the singleton when absent; the !! on the next line relies on getInstance having set
   * instance.
   */
  if (HandlerCache.instance == null) {
    HandlerCache.getInstance()
  }
  HandlerCache.instance!!.put(StringDecoder.decode(byteArrayOf(), 49), this)
  return Router.getInstance()
      .build(StringDecoder.decode(byteArrayOf(), 151))
      .navigation() as Fragment2
}

fun navigate(context: Context?, request: RouteRequest) {
  if (HandlerCache.instance == null) {
    HandlerCache.getInstance()
  }
  HandlerCache.instance!!.put(StringDecoder.decode(byteArrayOf(), 142), request)
  // With a context, ContextRouter supplies both the router and the baseContext used for
  // navigation; a null context falls back to the global router.
  if (context != null) {
    val contextRouter = ContextRouter(context)
    val path = StringDecoder.decode(byteArrayOf(), 225)
    val postcard: Postcard = contextRouter.router.build(path)
    postcard.navigation(contextRouter.baseContext)
  } else {
    Router.getInstance()
        .build(StringDecoder.decode(byteArrayOf(), 143))
        .navigation()
  }
}

/** The route helpers under the name their callers use: RouteNavigator.getRouteService(request). */
object RouteNavigator {

    /** The fragment that the route service gives for request; see [getService]. */
    @JvmStatic
    fun getRouteService(request: RouteRequest): Fragment2 = request.getService()
}
