/*
 * Builds news fragments as RxJava Singles along two independent paths. The outer loader asks the
 * registry's factory for a fragment, picking mode 0 when singleInstance is set and 1 otherwise,
 * and turns a missing factory, a null result or a thrown exception into an error Single. The
 * nested request looks up a news service through the router, starts it with ids from its news
 * config, loads news with slot and display settings, and optionally maps the resulting fragment
 * through getNewsFragment.
 */
package app.news.fragment

import androidx.fragment.app.Fragment
import com.tz.gg.thrid.ttnews.ToutiaoNews
import io.reactivex.rxjava3.core.Single
import shared.host.HostContext
import app.util.codec.StringDecoder
import app.util.codec.ByteStringDecoder
import app.lifecycle.support.ExternalCacheFlag
import app.config.online.SessionManager
import ad.code.model.AdRequestInfo
import ad.code.model.AppConfig
import ad.code.model.TabConfigs
import app.logging.Log2 as Logger
import app.base.di.AppComponentHolder as BaseAppProvider
import com.alibaba.android.arouter.launcher.ARouter as PageRouter

class NewsFragmentLoader(
    val tab: TabConfigs.SdkInfo?,
    val context: HostContext,
    val preload: Boolean,
    val singleInstance: Boolean,
    val keepAlive: Boolean = false,
    val showToolbar: Boolean = false
) {
    /**
     * Read from the current session on every access, so it is null whenever no session exists.
     */
    val controller: AppConfig?
        get() = SessionManager.currentSession()?.messageConfig

    fun buildFragment(
        appConfig: AppConfig,
        force: Boolean
    ): Single<Fragment> {
        val fragment = try {
            // The factory is read at call time; if it is unset, the safe call yields null, which
            // is handled below like a failed build.
            FragmentRegistry.factory?.apply(
                if (singleInstance) 0 else 1,
                FragmentRegistry.Params(appConfig, force, keepAlive).apply {
                    this.showToolbar = this@NewsFragmentLoader.showToolbar
                }
            )
        } catch (e: Exception) {
            // Any exception from the factory is swallowed here, so callers only ever see the error
            // Single, never a thrown exception.
            null
        }

        return if (fragment != null) Single.just(fragment) else {
            // The singleInstance flag is appended to the message, so the text ends in true or
            // false.
            Single.error<Fragment>(IllegalStateException(ByteStringDecoder.decode(byteArrayOf(), 8) + singleInstance))
        }
    }

    class NewsRequest(val context: HostContext, val config: AdRequestInfo, val enabled: Boolean) {

        fun createFragment(): Single<Fragment> {
            Logger.tag(StringDecoder.decode(byteArrayOf(), 126))
                .log(ByteStringDecoder.decode(byteArrayOf(), 186) + config)
            // The as? cast means a route that resolves to nothing, or to another type, drops into
            // the error branch below.
            return (PageRouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 103))
                .navigation() as? ToutiaoNews)?.run {
                    val application = BaseAppProvider.baseAppComponent.application
                    // Missing config values become empty strings, so the service always receives
                    // non-null arguments.
                    val appKey = config.newsConfig.appKey ?: ""
                    val sdkType = config.newsConfig.sdkType ?: ""
                    val appId = config.newsConfig.appId ?: ""
                    // Debug mode is on only when the external flag file exists.
                    val debug = ExternalCacheFlag.instance.hasFlagFile()
                    // The service is opened before loadNews is called on the same object.
                    openNews(application, appKey, sdkType, appId, debug)
                    val slotOne = config.newsConfig.slotOne ?: ""
                    val slotTwo = config.newsConfig.slotTwo ?: ""
                    val videoBase = config.newsConfig.videoBase ?: ""
                    val videoBack = config.newsConfig.videoBack ?: ""
                    val newsFont = config.newsConfig.newsFont ?: ""
                    val listMsg = config.newsConfig.listMsg ?: ""
                    val request = loadNews(
                        slotOne, slotTwo, videoBase, videoBack, newsFont, listMsg
                    )
                    request.enabled(context)
                    // When enabled, each emitted fragment is passed through getNewsFragment;
                    // otherwise the service's Single is returned unchanged.
                    request.createFragment().run {
                        // Wrap the SDK fragment when enabled
                        if (enabled) {
                            map { getNewsFragment(it) }
                        } else this
                    }
                } ?: run {
                val exception = IllegalStateException(StringDecoder.decode(byteArrayOf(), 30))
                Single.error<Fragment>(exception)
            }
        }
    }
}
