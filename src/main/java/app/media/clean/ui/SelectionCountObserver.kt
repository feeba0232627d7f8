/*
 * Updates the clean-media screen whenever the observed selection list changes. The list's size
 * feeds a count label whose wording depends on the holder's mode. Comparing that size with the
 * holder's item count then sets the select-all box's background and the inSelectionMode flag.
 * After that, the adapter redraws every row.
 */
package app.media.clean.ui

import androidx.lifecycle.Observer
import app.media.R
import ad.callback.FileEntry

class SelectionCountObserver<T>(val holder: CleanMediaFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val list = t as List<FileEntry>
        // Only two modes write the label, and each ends in the count followed by its own unit
        // character. Any other mode leaves the text as it was.
        when (holder.mode) {
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 235) -> {
                val countView = CleanMediaFragment.getBinding(holder).selectedNum
                countView.text = oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo.ooOoooO(byteArrayOf(), 240, countView)
                    .append(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 195))
                    .append(list.size).append('个').toString()
            }
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 110) -> {
                val countView = CleanMediaFragment.getBinding(holder).selectedNum
                countView.text = oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo.ooOoooO(byteArrayOf(), 42, countView)
                    .append(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 82))
                    .append(list.size).append('张').toString()
            }
        }
        // Every item selected: show the select-all box as checked
        if (list.isNotEmpty() && list.size == holder.items?.size) {
            CleanMediaFragment.getBinding(holder).checkboxAll.setBackgroundResource(R.drawable.cleanup_box_select_all_selet)
            holder.inSelectionMode = true
            holder.adapter.notifyDataSetChanged()
        } else {
            // Reached for an empty list or a partial selection, and also when holder.items is
            // null, since list.size never equals null.
            CleanMediaFragment.getBinding(holder).checkboxAll.setBackgroundResource(R.drawable.cleanup_box_select_all_nor)
            holder.inSelectionMode = false
            holder.adapter.notifyDataSetChanged()
        }
    }
}
