/*
 * SceneTaskAdapter is registered for KeyedTask in a MultiTypeAdapter, three tasks built with
 * states 0, 2 and 3 are bound into real holders, and each row's data-bound text, spinner and tick
 * are compared. Every holder comes from an unattached FrameLayout parent, so no RecyclerView is
 * needed.
 */
package app.scenes.ui.adapter

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.cache.request.KeyedTask
import app.ui.binding.AbstractProgressItemBinding
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The scene host's task rows: a running step (2) shows its spinner, a finished one (3) its tick, a waiting one neither. */
@RunWith(RobolectricTestRunner::class)
class SceneTaskAdapterTest {

    @Test
    fun rowFollowsTheStepState() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val adapter = MultiTypeAdapter().apply { register(KeyedTask::class, SceneTaskAdapter()) } // as TaskListFragment lists them
        // Each title is step followed by its state, so every row can be matched to its state by
        // its text.
        adapter.items = listOf(0, 2, 3).map { KeyedTask("step $it", { true }, it) }
        val rows = adapter.items.indices.map { i ->
            val holder = adapter.createViewHolder(FrameLayout(activity), adapter.getItemViewType(i))
            adapter.bindViewHolder(holder, i)
            // The binding is fetched from the item view the holder was created with.
            DataBindingUtil.getBinding<AbstractProgressItemBinding>(holder.itemView)!!
        }
        assertEquals(listOf("step 0", "step 2", "step 3"), rows.map { it.textView.text.toString() })
        // Only the running state 2 shows the progress bar.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), rows.map { it.progressBar.visibility })
        // Only the finished state 3 shows the tick icon, and the waiting state 0 shows neither.
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), rows.map { it.iconIv.visibility })
    }
}
