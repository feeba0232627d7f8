package app.changebg.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The picture card binder of the camera and change-background grids: it makes its holder on its own card layout. */
@RunWith(RobolectricTestRunner::class)
class ImageAdapterTest {

    @Test
    fun makesACardHolderOnItsOwnLayout() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val binder = ImageAdapter(object : ImageAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int, name: String) {}
        })
        val holder = binder.onCreateViewHolder(LayoutInflater.from(context), FrameLayout(context))
        assertEquals(WallpaperItemViewHolder::class.java, holder.javaClass)
    }
}
