/*
 * Reacts to list-item updates by copying the view model's children into the fragment. It then
 * shows either the empty view or the list and refreshes items for the first selected id. When
 * there are no children, it also logs an impression whose source depends on the view model's
 * counter.
 */
package app.media.clean.ui

import ad.callback.ListItem
import android.view.View
import androidx.lifecycle.Observer
import app.home.viewmodel.HomeViewModel
import app.cleanup.ui.tracking.EventTracker
import app.ui.databinding2.RecyclePageBinding
import app.util.codec.StringDecoder
import app.util.codec.ByteStringDecryptor

internal class HotspotObserver<T>(private val fragment: CleanupFragment2) : Observer<ListItem?> {
    /**
     * The emitted value is ignored, and the list is re-read from the view model.
     */
    override fun onChanged(value: ListItem?) {
        fragment.items = (fragment.viewModel as HomeViewModel).appComponent?.children
        if (fragment.items == null || fragment.items!!.isEmpty()) {
            val event = StringDecoder.decryptString(byteArrayOf(), 141)
            // Counters 2 and 4 each pick their own source label, and any other value uses a
            // default.
            val source: String = when (((fragment.viewModel as HomeViewModel)!!.counter)) {
                2 -> ByteStringDecryptor.decrypt(byteArrayOf(), 175)
                4 -> ByteStringDecryptor.decrypt(byteArrayOf(), 70)
                else -> StringDecoder.decryptString(byteArrayOf(), 25)
            }

            EventTracker.logImpression(event, source)
            (fragment.binding as RecyclePageBinding)!!.emptyContainer!!.visibility = View.VISIBLE
            (fragment.binding as RecyclePageBinding)!!.topLayout!!.visibility = View.GONE
            (fragment.binding as RecyclePageBinding)!!.recycleView!!.visibility = View.GONE
        } else {
            (fragment.binding as RecyclePageBinding)!!.emptyContainer!!.visibility = View.GONE
            (fragment.binding as RecyclePageBinding)!!.topLayout!!.visibility = View.VISIBLE
            (fragment.binding as RecyclePageBinding)!!.recycleView!!.visibility = View.VISIBLE
        }

        // This runs in both branches, after the visibility is set. selectedIds must hold at least
        // one element.
        CleanupFragment2.Companion.refreshItems(fragment, (fragment.selectedIds[0] as Int).toInt())
    }
}
