/*
 * Keeps a list of file entries, sums their dateAdded values into a total that observers can read,
 * and builds a named group of keyed tasks that push per-group subsets of those entries into the
 * shared RequestStore. Each filter task reads the list stored at the moment it runs. When the list
 * is null or empty, the group starts with a LoadJunkItems task that is given this view model.
 */
package app.feature.junk.ui.viewmodel

import app.ui.base.binding.BaseViewModel
import app.cache.request.KeyedTask
import app.cache.request.LandingStyleSupport as SceneGroup
import app.logging.Log2 as Logger
import app.logging.info
import app.junk.core.executor.store.RequestStore
import ad.callback.FileEntry
import app.util.codec.TextDecoder
import kotlinx.coroutines.delay
import app.base.state.ObservableValue
import app.util.codec.StringDecoder
import app.junk.viewmodel.LoadJunkItems

class JunkViewModel : BaseViewModel() {


    /**
     * Null until setJunkItems is called, and null again after setJunkItems(null).
     */
    private var junkItems: List<FileEntry>? = null

    var totalSize: Long = 0L

    val totalSizeLiveData = ObservableValue<Long>()

    fun setJunkItems(items: List<FileEntry>?) {
        this.junkItems = items
        // Reset first so that each call sums only the new list. A null list leaves the total at 0,
        // and entries with dateAdded 100 and 250 give 350.
        this.totalSize = 0L
        items?.forEach {
            this.totalSize = this.totalSize + it.dateAdded
            Logger.info(StringDecoder.decode(byteArrayOf(), 159),
                    StringDecoder.decode(byteArrayOf(), 226) + totalSize
                    + StringDecoder.decode(byteArrayOf(), 86)
                    + it.dateAdded)
        }
        // Published after the loop, so observers get one final value per call, including 0.
        totalSizeLiveData.update(totalSize)
    }


    fun createTaskGroup(): SceneGroup {
        val tasks = mutableListOf<KeyedTask>()
        // A null list and an empty list both count as nothing loaded.
        if (junkItems.isNullOrEmpty()) {
            tasks.add(KeyedTask(StringDecoder.decode(byteArrayOf(), 34), LoadJunkItems(this)))
        }
        tasks.add(KeyedTask(TextDecoder.decode(byteArrayOf(), 198)) {
            // Each task waits 700 ms before it reads junkItems.
            delay(700L)
            // This task uses group index 1, and the next two use 4 and 0. All three pass their
            // subset to updateResponses with the same first argument, 1.
            val fileItems = this@JunkViewModel.filterByType(1)
            RequestStore.getInstance().updateResponses(1, fileItems)
            true
        })
        tasks.add(KeyedTask(TextDecoder.decode(byteArrayOf(), 228)) {
            delay(700L)
            val fileItems = this@JunkViewModel.filterByType(4)
            RequestStore.getInstance().updateResponses(1, fileItems)
            true
        })
        tasks.add(KeyedTask(TextDecoder.decode(byteArrayOf(), 5)) {
            delay(700L)
            val fileItems = this@JunkViewModel.filterByType(0)
            RequestStore.getInstance().updateResponses(1, fileItems)
            true
        })
        return SceneGroup(TextDecoder.decode(byteArrayOf(), 253), "", tasks)
    }


    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 148)
        }

        // Collects the current entries whose type value equals the given one
        private fun JunkViewModel.filterByType(
            position: Int,
        ): MutableList<FileEntry> {
            val filteredItems = mutableListOf<FileEntry>()
            // A null list gives an empty mutable list, never null.
            junkItems?.let {
                for (item in it) {
                    if (position == item.groupIndex) {
                        filteredItems.add(item)
                    }
                }
            }
            return filteredItems
        }
    }
}
