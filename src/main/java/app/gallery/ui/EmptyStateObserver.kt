package app.gallery.ui

import android.view.View
import androidx.lifecycle.Observer
import app.data.model.Item
import app.util.text.StringBuildHelper

class EmptyStateObserver<T>(
    private val fragment: RecycledFragment
) : Observer<T> {
    override fun onChanged(value: T) {
        val list = value as List<Item>
        fragment.items.clear()
        fragment.items.addAll(list)
        if (fragment.items.isEmpty()) {
            fragment.binding.buttonLayout.visibility = View.VISIBLE
            fragment.binding.headerLayout.visibility = View.GONE
            fragment.binding.footerText.visibility = View.GONE
            fragment.binding.recyclerView.visibility = View.GONE
        } else {
            StringBuildHelper.setVisibilityDecoded(
                byteArrayOf(),
                126,
                fragment.binding.buttonLayout,
                8
            )
            fragment.binding.headerLayout.visibility = View.VISIBLE
            fragment.binding.footerText.visibility = View.VISIBLE
            fragment.binding.recyclerView.visibility = View.VISIBLE
        }
        fragment.adapter.items = fragment.items
        fragment.adapter.notifyDataSetChanged()
    }
}
