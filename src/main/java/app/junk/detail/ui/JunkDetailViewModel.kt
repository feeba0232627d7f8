/*
 * Holds the junk groups of the detail screen, flattens them into list rows plus the total selected
 * size, and hands the selected files to the clean scene. The LiveData values change only in
 * refreshItems, so it must run after any flag change.
 */
package app.junk.detail.ui

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.base.timeout.HandlerCache
import app.util.codec.StringDecoder
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.cache.request.Snapshot
import app.ui.base.binding.BaseViewModel
import ad.callback.FileEntry
import app.common.util.CoroutineUtils

class JunkDetailViewModel : BaseViewModel() {

    val groupsLiveData = MutableLiveData<List<Any>>()
    val totalSizeLiveData = MutableLiveData<Long>()

    /**
     * Created on first access as an empty list through ListFactory.
     */
    val groups: MutableList<Snapshot> by CoroutineUtils.createLazy(ListFactory)

    fun refreshItems() {
        val items = ArrayList<Any>()
        var totalSize = 0L
        val list = groups
        for (group in list) {
            items.add(group)
            val entries = group.entries ?: continue
            if (group.active) {
                items.addAll(entries)
            }
            // The size counts enabled entries even when the group is collapsed: entries of 3 and 5
            // bytes in a collapsed group give one row and a total of 8.
            entries.filter { it.enabled }.forEach { totalSize += it.config.size }
        }

        groupsLiveData.setValue(items)
        totalSizeLiveData.setValue(totalSize)
    }

    fun calculateSize(list: List<FileEntry>): Long {
        var size = 0L
        for (entry in list) {
            size += entry.size
        }
        return size
    }

    /**
     * Hands the files of the selected rows to the junk clean (scene 10, whose [app.junk.viewmodel.JunkFragment]
     * takes them from [HandlerCache]) and opens it.
     */
    fun gotoClean(context: Context) {
        val files = ArrayList<FileEntry>()
        for (group in groups) {
            // Entries whose children are null add no files.
            group.entries?.filter { it.enabled }?.forEach { entry ->
                entry.config.children?.let { files.addAll(it) }
            }
        }
        HandlerCache.getInstance().put(StringDecoder.decode(byteArrayOf(), 234), files)
        ScenesManager.getInstance().openScene(context, 10)
    }

    companion object {
        init {
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 175)
        }
    }

}
