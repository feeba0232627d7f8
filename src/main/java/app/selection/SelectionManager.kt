package app.selection

import ad.callback.FileEntry
import androidx.lifecycle.MutableLiveData

class SelectionManager {
    
    val selected = ArrayList<FileEntry>()
    
    val selectionLiveData = MutableLiveData<List<FileEntry>>()

    /** The selected files, as [selected]. */
    val selectedList: ArrayList<FileEntry>
        get() = selected

    /** A page's pending refresh after a clean; the clean pages keep the last one posted. */
    val actionLiveData = MutableLiveData<Runnable>()
    
    companion object {
        private val sharedInstance by lazy(LazyThreadSafetyMode.NONE) { SelectionManager() }
        fun getInstance(): SelectionManager = sharedInstance

        /** The shared instance, as [getInstance]. */
        val instance: SelectionManager
            @JvmName("instanceValue") get() = sharedInstance
    }
    
    fun toggle(item: FileEntry) {
        if (!selected.contains(item)) {
            selected.add(item)
        } else {
            selected.remove(item)
        }
        selectionLiveData.postValue(selected)
    }
    
    fun clearAll() {
        selected.clear()
        selectionLiveData.postValue(selected)
    }
    
    fun select(list: List<FileEntry>, clear: Boolean) {
        // With clear set, the given items are taken out first and appended again at the end
        if (clear) {
            selected.removeAll(list)
        }
        list.forEach {
            if (!selected.contains(it)) {
                selected.add(it)
            }
        }
        selectionLiveData.postValue(selected)
    }
    
    fun remove(item: FileEntry) {
        if (selected.contains(item)) {
            selected.remove(item)
        }
        selectionLiveData.postValue(selected)
    }
}
