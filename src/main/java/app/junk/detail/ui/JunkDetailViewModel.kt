package app.junk.detail.ui

import androidx.lifecycle.MutableLiveData
import app.cache.request.Snapshot
import app.ui.base.binding.BaseViewModel
import ad.callback.FileEntry
import app.common.util.CoroutineUtils

class JunkDetailViewModel : BaseViewModel() {

    val groupsLiveData = MutableLiveData<List<Any>>()
    val totalSizeLiveData = MutableLiveData<Long>()

    val groups: List<Snapshot> by CoroutineUtils.createLazy(ListFactory)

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

    companion object {
        init {
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 175)
        }
    }

}
