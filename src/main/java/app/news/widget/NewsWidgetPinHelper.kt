/*
 * Connects the hot-news home-screen widget to the pager as a PagerDelegate. isReady checks whether
 * widgets already exist, and isActive asks the launcher to pin HotWidgetProvider. checkState
 * passes its callback to NewsCacheManager, and createPage builds a WebFragment2. isActive returns
 * false whenever a pin request cannot be made; otherwise it returns the launcher's answer.
 */
package app.news.widget

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import androidx.fragment.app.Fragment
import ad.callback.Consumer
import app.nav.pager.PagerDelegate
import app.nav.pager.TagProvider
import app.logging.info
import app.storage.files.AppHolder
import app.news.cache.manager.NewsCacheManager
import app.browser.host.WebFragment2
import app.widget.manager.WidgetManager
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider

class NewsWidgetPinHelper : PagerDelegate {

    override fun isReady() = WidgetManager.hasWidgets(AppHolder.context)


    override fun isActive(): Boolean {
        val context = AppHolder.context
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val widgetManager = WidgetManager.getAppWidgetManager(context)
            val componentName = ComponentName(context, HotWidgetProvider::class.java)

            // The callback PendingIntent is built only when the launcher supports pin requests. A
            // null value here makes isActive log and return false.
            val successCallback = if (widgetManager.isRequestPinAppWidgetSupported) {
                val receiverFlags = 0x00000000
                // FLAG_IMMUTABLE satisfies the mutability rule of newer Android versions.
                // FLAG_CANCEL_CURRENT replaces any earlier broadcast with request code 0.
                val piFlags = PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                val pendingIntent = PendingIntent.getBroadcast(
                    context, receiverFlags,
                    Intent(),
                    piFlags
                )
                pendingIntent
            } else {
                null
            }

            if (successCallback == null) {
                TagProvider.info(
                    oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 12),
                    O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 111)
                )
                return false
            }
            //可选择传入extras，参数为要携带到successCallback广播中
            val result = widgetManager.requestPinAppWidget(componentName, null, successCallback)
            TagProvider.info(
                O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 116),
                O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 245) + result
            )
            return result
        }
        // Pin requests need Android O or later, so older versions always return false.
        return false
    }

    override fun checkState(o: Consumer<Boolean>) {
        NewsCacheManager.instance.load(o)
    }

    override fun createPage(pageType: Int, event: String): Fragment {
        return WebFragment2.createInstance(pageType, event)
    }
}
