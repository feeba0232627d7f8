package core.module.content.thirdparty.news

import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.Single
import shared.host.HostContext

/**
 * A news feed request made by the news SDK provider ([com.tz.gg.thrid.ttnews.ToutiaoNews.loadNews]): it is bound to
 * the page that shows it, then gives the feed's fragment.
 */
interface NewsResult {

    /** Binds the request to the page [host] that will show the feed. */
    fun enabled(host: HostContext)

    /** The feed's fragment, made by the SDK. */
    fun createFragment(): Single<Fragment>
}
