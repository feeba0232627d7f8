/*
 * Holds a single shared LiveData of items. Each mutator copies the current list, edits the copy
 * and publishes it as a new list instance. remove uses setValue, so it must run on the main
 * thread. updateItems posts, so a remove called in between still sees the old list.
 */
package app.recycle

import androidx.lifecycle.MutableLiveData
import O000OOO0.oo0O0O.oOooo0Oo
import app.data.model.Item

class RecycleManager private constructor() {

    companion object {
        /**
         * NONE mode does no locking, so two threads touching instance first could each create one.
         */
        private val lazyInstance = lazy(LazyThreadSafetyMode.NONE) {
            RecycleManager()
        }
        val instance: RecycleManager get() = lazyInstance.value

        init {
            oOooo0Oo.ooOo0o00(byteArrayOf(), 78).let { }
        }
    }

    val itemsLiveData = MutableLiveData<List<Item>>()

    fun remove(item: Item) {
        val tmpList = mutableListOf<Item>()
        itemsLiveData.value?.let { list ->
            tmpList.addAll(list)
        }

        if (tmpList.contains(item)) {
            tmpList.remove(item)
        }

        itemsLiveData.value = tmpList
    }

    fun updateItems(list: List<Item>, isDelete: Boolean) {
        val listTmp = mutableListOf<Item>()
        itemsLiveData.value?.let {
            listTmp.addAll(it)
        }

        if (isDelete) {
            // removeAll drops every equal occurrence. The add branch only appends items not
            // already present.
            listTmp.removeAll(list)
        } else {
            list.forEach {
                if (!listTmp.contains(it)) {
                    listTmp.add(it)
                }
            }
        }
        itemsLiveData.postValue(listTmp)
    }
}
