/*
 * Routes an incoming deep-link intent by its URI path, then closes the activity. Paths with at
 * least two segments are matched against the DeepLinkAd entries and forwarded with the ad position
 * and second segment as string extras. Shorter paths go to DeepLinkRouter, whose resolved route is
 * opened through an ARouter postcard.
 */
package app.deeplink

import app.core.lib.base.common.store.TrackManager
import app.ui.base.BaseActivity
import app.core.lib.base.common.ui.router.RouterContext
import app.logging.Log2 as Logger
import app.router.DeepLinkRouter
import app.navigation.route.launch.Navigator
import app.util.codec.StringDecoder
import com.alibaba.android.arouter.facade.Postcard
import com.tz.gg.kits.deeplink.DeepLinkAd
import app.util.codec.StringCipher

class DeepLinkActivity : BaseActivity() {

    override fun routeIntent() {
        val data = this.intent.data
        val path = data?.path
        // A missing or empty path has nothing to route, so the activity logs it and closes.
        if (path.isNullOrEmpty()) {
            Logger.getLogger(StringDecoder.decode(byteArrayOf(), 65)).record(StringCipher.decrypt(byteArrayOf(), 177))
            finish()
            return
        }

        Logger.getLogger(StringDecoder.decode(byteArrayOf(), 65)).log(StringCipher.decrypt(byteArrayOf(), 248) + path)
        // The path begins with a slash, so "/x/5" splits into ["", "x", "5"]: index 0 is empty,
        // and three elements mean two segments.
        val paths = path.split("/")
        // Ad links carry the ad position and a value as the first two segments.
        if (paths.size >= 3) {
            Logger.getLogger(StringDecoder.decode(byteArrayOf(), 65)).log(
                StringDecoder.decode(byteArrayOf(), 48) + paths[1] +
                    StringDecoder.decode(byteArrayOf(), 168) + paths[2]
            )
            // Only the first entry whose position equals the first segment is used; with no match
            // the link is logged and dropped.
            val ad = DeepLinkAd.values().firstOrNull { it.position == paths[1] }
            if (ad != null) {
                Navigator.getInstance().build(StringDecoder.decode(byteArrayOf(), 177))
                    .withString(StringCipher.decrypt(byteArrayOf(), 154), ad.position)
                    .withString(StringDecoder.decode(byteArrayOf(), 94), paths[2]).navigation()

                finish()
                return
            }

            Logger.getLogger(StringDecoder.decode(byteArrayOf(), 65)).log(StringDecoder.decode(byteArrayOf(), 25) + path)
            finish()
            return
        }

        // The callback sets a tracking flag and navigates only when the resolved route is
        // non-empty.
        DeepLinkRouter.getInstance().resolve(path) {
            if (it.isNotEmpty()) {
                TrackManager.getInstance().put(StringCipher.decrypt(byteArrayOf(), 60), true)
                val routerContext = RouterContext(this)
                val postcard: Postcard = routerContext.router.build(it)
                finish()
                postcard.navigation(routerContext.baseContext)
            }
        }
    }

    companion object
}
