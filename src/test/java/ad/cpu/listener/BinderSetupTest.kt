/*
 * Tests two helpers of BinderSetup that get news lists ready to show. putTypeOneFirst swaps the
 * first type-1 item with the head of the list. bindAdapter registers the layouts that a
 * MultiTypeAdapter picks for each item. Test items come from a local helper whose tag count stands
 * for the item's image count, and the adapter test needs a real FragmentActivity from Robolectric.
 */
package ad.cpu.listener

import android.app.Application
import androidx.fragment.app.FragmentActivity
import app.news.ad.holder.NewsAdDelegate
import app.news.ad.holder.NewsAdapter
import app.news.ad.holder.NewsImage3Delegate
import app.news.ad.holder.NewsImageAdapter
import app.news.ad.holder.NewsVideoDelegate
import app.ui.model.ActionItem
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The news lists' items: the first pinned item (type 1) leads, and each item's layout follows its type and image count. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BinderSetupTest {

    /**
     * The tags are placeholder strings "img0", "img1" and so on, so their number is all that
     * matters.
     */
    private fun item(name: String, type: Int = 0, images: Int = 0) = ActionItem().apply {
        this.name = name; this.type = type; tags = List(images) { "img$it" }
    }

    @Test
    fun firstPinnedItemSwapsPlacesWithTheFirst() {
        val list = listOf(item("a"), item("b"), item("pinned", 1), item("second pinned", 1))
        // "pinned" at index 2 trades places with "a" at index 0, giving pinned, b, a. The second
        // type-1 item stays last, since only the first one moves.
        assertEquals(listOf("pinned", "b", "a", "second pinned"), BinderSetup.putTypeOneFirst(list).map { it.name })
        // With no type-1 item, the order is kept.
        assertEquals(listOf("a", "b"), BinderSetup.putTypeOneFirst(list.take(2)).map { it.name }) // none pinned
    }

    @Test
    fun layoutFollowsTypeThenImageCount() {
        val adapter = MultiTypeAdapter()
        BinderSetup.bindAdapter(Robolectric.buildActivity(FragmentActivity::class.java).get(), adapter, "news")
        adapter.items = listOf(item("ad", 4, 3), item("video", 3, 1), item("three", 0, 3), item("two", 1, 2), item("text"))
        // Each position's view type is mapped back through the adapter's type registry to the
        // delegate class that would bind that row.
        val layouts = adapter.items.indices.map { adapter.types.getType<Any>(adapter.getItemViewType(it)).delegate::class }
        // Expected: type 4 gives the ad row, type 3 the video row, three images the three-image
        // row, two images the image row, and no images the plain row.
        assertEquals(listOf(NewsAdDelegate::class, NewsVideoDelegate::class, NewsImage3Delegate::class,
            NewsImageAdapter::class, NewsAdapter::class), layouts)
    }
}
