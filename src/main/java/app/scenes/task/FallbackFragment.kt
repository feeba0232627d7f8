/*
 * Observer that puts each list the view model emits into the fragment's shared adapter, first
 * attaching that adapter to the recycler view when a helper given the recycler view returns null.
 */
package app.scenes.task

import app.ui.databinding6.TaskBaseBinding
import app.util.codec.InlineHelper
import androidx.lifecycle.Observer

class FallbackFragment(val fragment: ScenesTaskFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // The unchecked cast lets any list through, but an emission that is not a List throws
        // ClassCastException here.
        @Suppress("UNCHECKED_CAST")
        val data = value as List<Any>
        with(fragment) {
            if (InlineHelper.getAdapterDecoded(byteArrayOf(), 196, (binding() as TaskBaseBinding).recyclerView) == null) {
                (binding() as TaskBaseBinding).recyclerView.adapter = adapter
            }
            adapter.items = data
            // A full refresh is used because the whole item list is replaced on every emission.
            adapter.notifyDataSetChanged()
        }
    }
}
