package app.news.appwidget.hot.remoteviews

import android.widget.RemoteViews
import app.news.widget.ResourceIds
import app.storage.files.AppHolder

/**
 * 单条热点信息
 */
class HotNewsItemRemoteViews: RemoteViews(AppHolder.context.packageName, ResourceIds.news_item_hot) {
}
