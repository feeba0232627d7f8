/*
 * A single shared listener that turns each gallery selection into one dispatcher event.
 */
package app.gallery.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.codec.StringDecoder
import app.lifecycle.support.EventDispatcher
import com.vellafen.gallery.view.GalleryLayoutManager

object GalleryItemSelectedListener : GalleryLayoutManager.OnItemSelectedListener {
    override fun onItemSelected(recyclerView: RecyclerView?, item: View?, position: Int) {
        // The recycler view, item and position are ignored, so every selection sends the same
        // decoded event.
        EventDispatcher.initiative(StringDecoder.decode(byteArrayOf(), 119))
    }
}
