/*
 * Observes the selected entries, showing their count in the count text and switching the
 * select-all icon and the fragment's selection mode by whether every item is selected.
 */
package app.media.clean.ui

import androidx.lifecycle.Observer
import app.media.R
import ad.callback.FileEntry
import app.util.text.StringBuildHelper

class SelectAllObserver(private val fragment: CleanupFragment2) : Observer<List<FileEntry>> {
    override fun onChanged(t: List<FileEntry>) {
        val tv = fragment.binding.countText
        tv.text = StringBuildHelper.builderOf(byteArrayOf(), 149, tv)
            .append(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 190))
            .append(t.size)
            .append('\u4e2a')
            .toString()

        // An empty selection never counts as all selected, and a null items list fails the size
        // check.
        if (t.isNotEmpty() && t.size == fragment.items?.size) {
            fragment.binding.icon.setBackgroundResource(R.drawable.cleanup_box_select_all_selet)
            fragment.selectionMode = true
            // Both branches redraw the whole list so rows reflect the new selection mode.
            fragment.adapter.notifyDataSetChanged()
        } else {
            fragment.binding.icon.setBackgroundResource(R.drawable.cleanup_box_select_all_nor)
            fragment.selectionMode = false
            fragment.adapter.notifyDataSetChanged()
        }
    }
}
