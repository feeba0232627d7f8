/*
 * Holds the news tab's state: a lazily built NewsConfigRepository used by the fragment, the title
 * stored from its config call, and the settings for the SDK news widget. buildParams configures
 * DPWidgetNewsParams with detail-lock display and the single shared NewsListener. Each listener
 * callback calls the SDK's super method and then only logs through TagProvider.info.
 */
package app.news.tt

import app.logging.info
import app.nav.pager.TagProvider
import app.news.config.NewsConfigRepository
import app.util.codec.StringCipher
import app.ui.base.ApiViewModel
import app.util.codec.TextCipher
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPNewsListener

class NewsTtViewModel : ApiViewModel() {

    /**
     * The repository is created on the first repositoryLazy.value access, which happens in the
     * fragment's init coroutine.
     */
    val repositoryLazy = lazy { NewsConfigRepository() }
    /**
     * There is one listener per view model, and every params object from buildParams gets that
     * same instance.
     */
    private val listener = NewsListener()

    /**
     * The fragment sets this from getTTConfig, and it stays null when the page has no userInfo.
     */
    var title: String? = null

    fun buildParams(): DPWidgetNewsParams = DPWidgetNewsParams.obtain().apply {
        allowDetailShowLock(true)
        listener(listener)
    }

    /**
     * It is nested rather than inner, so it cannot reach the view model's state and only records
     * callbacks.
     */
    private class NewsListener : IDPNewsListener() {
        override fun onDPNewsDetailEnter(params: Map<String, Any>?) {
            super.onDPNewsDetailEnter(params)
            TagProvider.info(
                StringCipher.decrypt(byteArrayOf(), 182),
                StringCipher.decrypt(byteArrayOf(), 89)
            )
        }

        override fun onDPNewsDetailExit(params: Map<String, Any>?) {
            super.onDPNewsDetailExit(params)
            TagProvider.info(
                TextCipher.decrypt(byteArrayOf(), 182),
                StringCipher.decrypt(
                    byteArrayOf(),
                    10
                )
            )
        }

        override fun onDPNewsItemClick(params: Map<String, Any>?) {
            super.onDPNewsItemClick(params)
            TagProvider.info(
                TextCipher.decrypt(byteArrayOf(), 102),
                TextCipher.decrypt(byteArrayOf(), 48)
            )
        }

        override fun onDPRefreshFinish() {
            super.onDPRefreshFinish()
            TagProvider.info(
                TextCipher.decrypt(byteArrayOf(), 108),
                TextCipher.decrypt(
                    byteArrayOf(),
                    233
                )
            )
        }

        override fun onDPVideoPlay(params: Map<String, Any>?) {
            super.onDPVideoPlay(params)
            TagProvider.info(
                TextCipher.decrypt(byteArrayOf(), 105),
                StringCipher.decrypt(
                    byteArrayOf(),
                    44
                )
            )
        }
    }
}
