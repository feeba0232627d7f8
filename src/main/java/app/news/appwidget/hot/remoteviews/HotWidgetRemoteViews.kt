/*
 * Fills the hot-search home-screen widget's view tree each time update runs. It writes the current
 * date, weekday and time, then shows either the provider's title or a fallback built from its
 * summary. It wires three click targets (search text, search button, refresh) and backs the list
 * with HotListService. Every pending intent gets its own request code, 0 to 3, and is created with
 * FLAG_UPDATE_CURRENT.
 */
package app.news.appwidget.hot.remoteviews

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import com.vellafen.apiimpl.news.appwidget.hot.HotListService
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import app.news.widget.ResourceIds
import app.news.widget.WidgetIds
import app.storage.files.AppHolder
import app.util.codec.TextDecoder
import com.vellafen.apiimpl.news.ui.hot.HotInputActivity
import com.vellafen.apiimpl.news.ui.hot.HotNewsActivity
import app.util.codec.ByteStringDecryptor
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import ad.cpu.listener.DpSdkInit
import app.news.detail.NewsDetailActivity

/**
 * 热搜组件
 */
class HotWidgetRemoteViews : RemoteViews(AppHolder.context.packageName, ResourceIds.news_layout_hot_appwidget) {

    companion object {
        val WEEKDAY_NAMES = listOf<String>()

        init {
            // decoded when the class loads, the result is not used
            TextDecoder.decryptString(byteArrayOf(), 208)
        }
    }

    fun update() {
        // 日期时间
        val calendar = Calendar.getInstance()
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so week - 1 yields an index from 0 to
        // 6 into WEEKDAY_NAMES; for example, Wednesday is 4, giving index 3.
        val week = calendar.get(Calendar.DAY_OF_WEEK)
        val dateFormat = SimpleDateFormat(TextDecoder.decryptString(byteArrayOf(), 30), Locale.getDefault())
        val timeFormat = SimpleDateFormat(ByteStringDecryptor.decrypt(byteArrayOf(), 95), Locale.getDefault())
        setTextViewText(WidgetIds.hot_date_tv, dateFormat.format(calendar.time))
        setTextViewText(WidgetIds.hot_week_tv, WEEKDAY_NAMES[week - 1])
        setTextViewText(WidgetIds.hot_time_tv, timeFormat.format(calendar.time))
        val widgetOptions = HotWidgetProvider.getState()
        // A non-empty title is shown unchanged; an empty title makes the text fall back to a
        // decoded prefix followed by the summary.
        val searchText = widgetOptions.title.takeIf { it.isNotEmpty() } ?: ByteStringDecryptor.decrypt(byteArrayOf(), 92) + widgetOptions.summary

        // 热搜按钮
        setTextViewText(WidgetIds.hot_search_tv, searchText)
        // Request codes must differ, because PendingIntents compare intents without their extras;
        // with the same code, FLAG_UPDATE_CURRENT would let one button's extras overwrite
        // another's.
        setOnClickPendingIntent(WidgetIds.hot_search_tv, PendingIntent.getActivity(
            AppHolder.context,
            0,
            Intent(AppHolder.context, HotInputActivity::class.java).also {
                it.putExtra(ByteStringDecryptor.decrypt(byteArrayOf(), 129), widgetOptions.title)
            },
            PendingIntent.FLAG_UPDATE_CURRENT
        ))

        // 搜索按钮
        val searchIntent = if (widgetOptions.title.isNotEmpty()) {
            // With a title, the search button opens NewsDetailActivity with the title, a tag
            // composed from that title, and the integer 2; with no title, it opens HotNewsActivity
            // carrying the summary instead.
            Intent(AppHolder.context, NewsDetailActivity::class.java).also {
                it.putExtra(TextDecoder.decryptString(byteArrayOf(), 189), widgetOptions.title)
                it.putExtra(TextDecoder.decryptString(byteArrayOf(), 1), DpSdkInit.composeTag(widgetOptions.title))
                it.putExtra(ByteStringDecryptor.decrypt(byteArrayOf(), 141), 2)
            }
        } else {
            Intent(AppHolder.context, HotNewsActivity::class.java).also {
                it.putExtra(TextDecoder.decryptString(byteArrayOf(), 156), widgetOptions.summary)
            }
        }
        setOnClickPendingIntent(WidgetIds.hot_search_btn, PendingIntent.getActivity(
            AppHolder.context,
            1,
            searchIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        ))

        // 刷新按钮
        setOnClickPendingIntent(WidgetIds.hot_refresh_tv, PendingIntent.getBroadcast(
            AppHolder.context,
            2,
            Intent(AppHolder.context, HotWidgetProvider::class.java).also {
                // Refresh sends an explicit broadcast to HotWidgetProvider, carrying a decoded
                // action string, instead of launching an activity.
                it.setAction(TextDecoder.decryptString(byteArrayOf(), 158))
            },
            PendingIntent.FLAG_UPDATE_CURRENT
        ))

        // 热搜列表
        Intent(AppHolder.context, HotListService::class.java).also {
            // Copying the intent's own URI into its data makes the adapter intent distinct by
            // content, since intent equality checks data but ignores extras.
            it.data = Uri.parse(it.toUri(Intent.URI_INTENT_SCHEME))
            setRemoteAdapter(WidgetIds.hot_list, it)
            // Rows in the list supply fill-in intents that are merged into this template, so each
            // row click opens HotNewsActivity; the list's view id travels as an extra.
            setPendingIntentTemplate(WidgetIds.hot_list, PendingIntent.getActivity(
                AppHolder.context,
                3,
                Intent(AppHolder.context, HotNewsActivity::class.java).also { intent ->
                    intent.putExtra(TextDecoder.decryptString(byteArrayOf(), 154), WidgetIds.hot_list)
                },
                PendingIntent.FLAG_UPDATE_CURRENT
            ))
        }
    }

}
