/*
 * Reacts to a tap on any gallery item by opening one fixed target through the shared
 * EventDispatcher instance.
 */
package app.gallery.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.lifecycle.support.EventDispatcher
import com.vellafen.gallery.view.GalleryLayoutManager
import app.util.codec.StringDecoder

/**
 * 相簿，单击照片.
 */
object GalleryItemClickListener : GalleryLayoutManager.OnItemClickListener {

    /**
     * The recycler view, view and position are ignored, so every item opens the same target.
     */
    override fun onItemClick(recyclerView: RecyclerView?, item: View?, position: Int) {
        EventDispatcher.instance.open(StringDecoder.ByteStringDecryptor(ByteArray(0), 39))
    }
}
