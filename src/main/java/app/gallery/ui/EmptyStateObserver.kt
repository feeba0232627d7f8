package app.gallery.ui

import android.view.View
import androidx.lifecycle.Observer
import app.gallery.ui.model.MediaItem2
import app.util.text.StringBuildHelper

class EmptyStateObserver<T>(
    private val fragment: RecycledFragment
) : Observer<T> {
    override fun onChanged(value: T) {
        val list = value as List<MediaItem2>
        fragment.items.clear()
        fragment.items.addAll(list)
        if (fragment.items.isEmpty()) {
            RecycledFragment.binding(fragment).previewRecycler.visibility = View.VISIBLE
            RecycledFragment.binding(fragment).recycleLayout.visibility = View.GONE
            RecycledFragment.binding(fragment).bucketName.visibility = View.GONE
            RecycledFragment.binding(fragment).galleryRecycler.visibility = View.GONE
        } else {
            StringBuildHelper.setVisibilityDecoded(
                byteArrayOf(),
                126,
                RecycledFragment.binding(fragment).previewRecycler,
                8
            )
            RecycledFragment.binding(fragment).recycleLayout.visibility = View.VISIBLE
            RecycledFragment.binding(fragment).bucketName.visibility = View.VISIBLE
            RecycledFragment.binding(fragment).galleryRecycler.visibility = View.VISIBLE
        }
        fragment.adapter.submitList(fragment.items)
        fragment.adapter.notifyDataSetChanged()
    }
}
