/*
 * Shows a tab header with a title and an arrow icon, and opens a sort drop-down beneath it.
 * setupWithTabLayout stores a CleanupTab, puts its title in the text view and loads its
 * CleanupHeader list into the popup's adapter. showDropDown then shows that popup below this view
 * and turns the arrow up. The popup is built once in init and reused for every tab set later, and
 * its dismiss listener holds this view.
 */
package app.cleanup.ui.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.base.di.baseAppComponent
import app.cleanup.module.R
import app.model2.CleanupHeader
import app.util.text.StringBuildHelper
import app.util.codec.StringDecoder

class CleanupTabView @JvmOverloads constructor(
    context: Context
) : LinearLayout(context) {

    /**
     * Pairs a tab title with the headers listed in its drop-down; both fields are var, so changing
     * them after the object is used as a hash key changes its hash.
     */
    class CleanupTab(
        var title: String,
        var items: List<CleanupHeader>
    ) {

        /**
         * Two tabs are equal when both title and items are equal, with items compared as lists in
         * order.
         */
        override fun equals(other: Any?): Boolean {
            return if (this === other) {
                true
            } else other is CleanupTab
                    && title == other.title
                    && items == other.items
        }

        /**
         * Example: a title hash of 1 and an items hash of 2 give 31 * 1 + 2 = 33.
         */
        override fun hashCode(): Int {
            return 31 * title.hashCode() + items.hashCode()
        }

        /**
         * Appends title and items after decoded labels, then hands the builder to
         * StringBuildHelper for the final text.
         */
        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 37)).append(title)
                .append(StringDecoder.decode(byteArrayOf(), 227)).append(items)
            return StringBuildHelper.build(byteArrayOf(), 152, builder)
        }
    }

    /**
     * Last value given to setupWithTabLayout, which may be null.
     */
    private var tab: CleanupTab? = null
    private var titleView: TextView? = null
    var expandIcon: ImageView? = null
    private var popupWindow: SortPopupWindow? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.cleanup_tabs, this, true)
        titleView = view.findViewById(R.id.tab_name)
        expandIcon = view.findViewById(R.id.expand_icon)
        // Created once per view, so later setupWithTabLayout calls only swap its items.
        popupWindow = SortPopupWindow(context).apply {
            this.setOnDismissListener(PopupDismissListener(this@CleanupTabView))
        }
    }

    /**
     * A null tab clears the title but leaves the popup's previous items in place.
     */
    fun setupWithTabLayout(tab: CleanupTab?) {
        this.tab = tab
        titleView?.text = tab?.title
        tab?.let {
            val items = it.items
            popupWindow?.run {
                // The list is replaced before notifyDataSetChanged so every row is rebound from
                // the new headers.
                adapter.items = items
                adapter.notifyDataSetChanged()
            }
        }
    }

    fun showDropDown() {
        popupWindow?.let {
            // Example: a density of 2.0 gives 2.0 * 18 + 0.5 = 36.5, truncated to 36 px; 1.5 gives
            // 27.5, which becomes 27.
            val resources = baseAppComponent.context().resources
            // Offset of 18dp below the tab, rounded to whole pixels
            it.showAsDropDown(
                this, 0,
                (StringBuildHelper.displayMetrics(byteArrayOf(), 117, resources).density * 18.0f + 0.5f).toInt()
            )
        }
        // Runs even when popupWindow is null, so the arrow can point up with nothing shown.
        expandIcon?.setBackgroundResource(R.drawable.cleanup_icon_arrow_up_white)
    }
}
