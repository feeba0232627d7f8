/*
 * Seeds HotWidgetProvider.stateRef with three cached items, two carrying a word in iconUrl and one
 * null, then builds a HotListFactory and asks it for its count and its first four rows. Each
 * RemoteViews row is applied onto a FrameLayout holding TextViews with the item layout's ids, so
 * visibility and text can be read as a widget host would show them.
 */
package com.vellafen.apiimpl.news.appwidget.hot

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.news.widget.WidgetIds
import app.ui.model.ActionItem
import model.route.Options
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The hot widget's list: eight rows from the cached hot words, numbered, the first marked; rows without a word show the empty text. */
@RunWith(RobolectricTestRunner::class)
class HotListServiceTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The four view ids the row RemoteViews touch; a TextView is made for each so that reapply
     * finds every target.
     */
    private val ids = listOf(WidgetIds.item_hot_layout, WidgetIds.item_empty_tv, WidgetIds.item_hot_text_tv, WidgetIds.item_hot_keyword_tv)

    @Test
    fun rowsFollowTheCachedHotWords() {
        HotWidgetProvider.stateRef.set(Options().apply {
            version = 3
            // The word sits in iconUrl; the null third item and the rows past the end of the list
            // are expected to show the empty text.
            items = listOf("first", "second", null).map { word -> ActionItem().apply { iconUrl = word } }
        })
        val factory = HotListService.HotListFactory(context)
        // onDataSetChanged runs first, as a host would call it, so the factory loads the cached
        // state before count and getViewAt are read.
        factory.onDataSetChanged()
        // Eight rows whatever the three cached items: the rows past the data get the empty text.
        assertEquals(8, factory.count)

        val rows = (0 until 4).map { position -> // the item layout's views, filled as the widget host would
            FrameLayout(context).apply { ids.forEach { addView(TextView(context).apply { id = it }) } }
                .also { factory.getViewAt(position).reapply(context, it) }
        }
        fun shown(id: Int) = rows.map { it.findViewById<View>(id)!!.visibility == View.VISIBLE }
        assertEquals(listOf(true, true, false, false), shown(WidgetIds.item_hot_layout))
        assertEquals(listOf(false, false, true, true), shown(WidgetIds.item_empty_tv))
        assertEquals(listOf(true, false), shown(WidgetIds.item_hot_keyword_tv).take(2)) // the mark on the top word only
        val second = rows[1].findViewById<TextView>(WidgetIds.item_hot_text_tv)!!.text.toString()
        // The second row's text begins with its number 2 and ends with its word, whatever comes
        // between.
        assertTrue(second, second.startsWith("2") && second.endsWith("second"))
        // Resets the shared state so later tests do not see these items.
        HotWidgetProvider.stateRef.set(Options())
    }
}
