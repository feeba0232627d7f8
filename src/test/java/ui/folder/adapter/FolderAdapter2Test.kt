/*
 * Builds two albums, All with three pictures and Camera with two, and shows them through
 * FolderAdapter2 in a RecyclerView laid out at a fixed size. It then reads the bound rows. The
 * first row starts ticked. Clicking the second row reports Camera to the listener, and after a
 * second layout the tick has moved to that row.
 */
package ui.folder.adapter

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.gallery.model.Album
import app.gallery.model.MediaItem2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The gallery dialog's folder list: a row per folder with its count and path; a tap moves the tick and picks the folder. */
@RunWith(RobolectricTestRunner::class)
class FolderAdapter2Test {
    private fun picture(path: String) = MediaItem2().apply { title = path }

    @Test
    fun rowsShowCountAndPathAndATapMovesTheTick() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val camera = Album("Camera", mutableListOf(picture("/sdcard/DCIM/Camera/a.jpg"), picture("/sdcard/DCIM/Camera/b.jpg")))
        // All holds its own picture plus Camera's two, so its count is 3 against Camera's 2.
        val all = Album("All", mutableListOf(picture("/sdcard/x.jpg")).apply { addAll(camera.items) })
        val adapter = FolderAdapter2(activity, listOf(all, camera))
        val picked = mutableListOf<Album>()
        adapter.listener = object : FolderAdapter2.FolderSelectListener { override fun onFolderClick(folder: Album) { picked += folder } }
        val list = RecyclerView(activity).apply { layoutManager = GridLayoutManager(activity, 2); this.adapter = adapter } // side by side: a row fills its parent
        // The exact 400 x 2000 pixel measure and layout make the list bind its rows, so
        // findViewHolderForAdapterPosition can return them. The test repeats it after the click so
        // the rows are bound again.
        fun layOut() { list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY)); list.layout(0, 0, 400, 2000) }
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i) as FolderAdapter2.FolderViewHolder
        layOut()

        // Only the name at the start and the count before a closing parenthesis are checked, so
        // the text between them is left free.
        assertTrue(row(0).folderName.text.startsWith("All") && row(0).folderName.text.endsWith("3)"))
        assertTrue(row(1).folderName.text.startsWith("Camera") && row(1).folderName.text.endsWith("2)"))
        assertEquals("/sdcard/DCIM/Camera", row(1).folderPath.text.toString()) // the first picture's path up to the folder
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(row(0).selectedIcon.visibility, row(1).selectedIcon.visibility))

        row(1).itemView.performClick()
        layOut()
        assertEquals(listOf(camera), picked)
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(row(0).selectedIcon.visibility, row(1).selectedIcon.visibility))
    }
}
