/*
 * Copies each emitted list into the host tab's adapter with null entries removed, then redraws
 * every row.
 */
package app.fenriza.ui.tabs

import androidx.lifecycle.Observer

class FragmentListObserver<T>(val host: TabFragment) : Observer<T> {
    override fun onChanged(data: T) {
        val list: List<String?> = data as List<String?>
        host.adapter.items = list.filterNotNull()
        host.adapter.notifyDataSetChanged()
    }
}
