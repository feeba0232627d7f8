/*
 * Supplies a BadgeTabView for each tab, setting its icon id and title fields directly so they are
 * applied when the view is attached. A null title becomes an empty string.
 */
package app.tab.badge

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import app.tabs.base.BaseTab
import ad.callback.TriFunction

object TabViewFactory : TriFunction<Context, LinearLayout, BaseTab, View> {
    override fun apply(context: Context, layout: LinearLayout, tab: BaseTab): View {
        val view = BadgeTabView(context)
        view.mResId = tab.getTabId()
        view.mName = tab.getTitle() ?: ""
        return view
    }
}
