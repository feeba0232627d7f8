/*
 * Supplies the rows of the hot-news collection widget. The factory copies version and items from
 * HotWidgetProvider's shared Options in onCreate and again in each onDataSetChanged, and getViewAt
 * renders only from those copies. A row is filled when its item has a non-empty iconUrl; otherwise
 * it shows a placeholder whose text depends on the copied version.
 */
package com.vellafen.apiimpl.news.appwidget.hot

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import app.news.widget.WidgetIds
import app.news.appwidget.hot.remoteviews.HotNewsItemRemoteViews
import app.logging.Log2
import app.nav.pager.TagProvider
import app.logging.info
import app.ui.model.ActionItem
import app.util.codec.StringDecoder
import app.util.codec.TextDecoder

class HotListService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        return HotListFactory(this)
    }

    class HotListFactory(context: Context) : RemoteViewsFactory {
        /**
         * Copied from the shared state's version; getViewAt uses it only to pick the placeholder
         * text, where 1 and 2 each pick their own text and any other value leaves it blank.
         */
        var internalMode = 0

        /**
         * When this is null, every row renders as a placeholder.
         */
        var items: List<ActionItem?>? = null

        companion object {
            init {
                // 类加载时解码字符串，结果未使用
                StringDecoder.decode(byteArrayOf(), 155)
            }
        }

        override fun getLoadingView(): RemoteViews? {
            return null
        }

        override fun getViewTypeCount(): Int {
            return 1
        }

        override fun hasStableIds(): Boolean {
            return false
        }

        override fun onCreate() {
            TagProvider.info(StringDecoder.decode(byteArrayOf(), 73),
                TextDecoder.decode(byteArrayOf(), 139),
            )
            val state = HotWidgetProvider.getState()
            internalMode = state.version
            items = state.items
        }

        override fun onDataSetChanged() {
            TagProvider.info(TextDecoder.decode(byteArrayOf(), 218),
                TextDecoder.decode(byteArrayOf(), 67),
            )
            // A new version or a replaced items list in HotWidgetProvider is picked up only here
            // or in onCreate.
            val state = HotWidgetProvider.getState()
            internalMode = state.version
            items = state.items
        }

        override fun onDestroy() {
            TagProvider.info(TextDecoder.decode(byteArrayOf(), 41),
                StringDecoder.decode(byteArrayOf(), 194),
            )
        }

        override fun getCount(): Int {
            // The count is fixed at 8 whatever the list size, so with 3 items rows 3 to 7 get a
            // null item from ui and show the placeholder.
            return 8
        }

        /**
         * 每个 item 的唯一 id
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        // 创建每项显示的 view
        override fun getViewAt(position: Int): RemoteViews {
            val item = items?.let { ui(it, position) }
            TagProvider.info(StringDecoder.decode(byteArrayOf(), 7),
                StringDecoder.decode(byteArrayOf(), 166) + item,
            )
            val rv = HotNewsItemRemoteViews()
            // A null list, a missing index and an empty url all fall to the placeholder branch.
            if (item?.iconUrl != null && item.iconUrl!!.isNotEmpty()) {
                rv.setViewVisibility(WidgetIds.item_hot_layout, View.VISIBLE)
                rv.setViewVisibility(WidgetIds.item_empty_tv, View.GONE)
                // Rows are numbered from 1, so position 0 shows 1, a decoded separator and the
                // iconUrl, and only that first row shows the keyword view.
                val itemNumber = 1 + position
                rv.setTextViewText(
                    WidgetIds.item_hot_text_tv,
                    itemNumber.toString() + StringDecoder.decode(byteArrayOf(), 137) + item.iconUrl,
                )
                rv.setViewVisibility(
                    WidgetIds.item_hot_keyword_tv,
                    if (position == 0) View.VISIBLE else View.GONE,
                )
                // Android merges this fill-in intent, carrying iconUrl under a decoded key, into
                // the collection's pending intent template when the row is tapped.
                val intent = Intent()
                val bundle = Bundle()
                bundle.putString(StringDecoder.decode(byteArrayOf(), 59), item.iconUrl)
                intent.putExtras(bundle)
                rv.setOnClickFillInIntent(WidgetIds.item_hot_layout, intent)
            } else {
                rv.setViewVisibility(WidgetIds.item_hot_layout, View.GONE)
                rv.setViewVisibility(WidgetIds.item_empty_tv, View.VISIBLE)
                // 空白提示文字取决于当前模式
                when (internalMode) {
                    2 -> rv.setTextViewText(WidgetIds.item_empty_tv, TextDecoder.decode(byteArrayOf(), 254))
                    1 -> rv.setTextViewText(WidgetIds.item_empty_tv, TextDecoder.decode(byteArrayOf(), 81))
                    else -> rv.setTextViewText(WidgetIds.item_empty_tv, "")
                }
            }
            return rv
        }

        private fun ui(items: List<ActionItem?>, index: Int): ActionItem? {
            // getOrNull gives null for any out-of-range index, so the fixed count never causes an
            // index error.
            return items.getOrNull(index)
        }
    }
}
