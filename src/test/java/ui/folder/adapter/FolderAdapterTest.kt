/*
 * Creates a FolderAdapter over one MediaItem2 built with 1 and asks it directly for a view holder
 * of view type 1, with no layout pass. It then checks that the inflated row holds an ImageView
 * under item_gallery_image.
 */
package ui.folder.adapter

import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.gallery.R
import app.gallery.model.MediaItem2
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The gallery dialog's photo rows (type 1, change_bg_item_photo) inflate and hold the thumbnail view. */
@RunWith(RobolectricTestRunner::class)
class FolderAdapterTest {

    @Test
    fun photoRowInflates() {
        val context = RuntimeEnvironment.getApplication()
        // The registry comes from createUnsafe, which skips the main-thread check. This gives the
        // adapter a lifecycle owner without any activity.
        val owner = object : LifecycleOwner { override val lifecycle = LifecycleRegistry.createUnsafe(this) }
        val adapter = FolderAdapter(mutableListOf(MediaItem2(1)), owner)
        val parent = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        val holder = adapter.onCreateViewHolder(parent, 1)
        assertTrue(holder.itemView.findViewById<android.view.View>(R.id.item_gallery_image) is ImageView)
    }
}
