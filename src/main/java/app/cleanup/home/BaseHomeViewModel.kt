/*
 * Keeps home filter criteria in homeData and acts on them for each list item: refreshItem stamps
 * the record, redraws its row only if it is dirty, then through ScopeLauncher removes the current
 * sources for a ParcelItem or saves the current filters otherwise. openScene passes the record's
 * type to ScenesManager. Until homeData holds a value, the repository step does nothing.
 */
package app.cleanup.home

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.android.util.ScopeLauncher
import app.cache.request.ParcelItem
import app.cache.request.UpdateRecord
import app.download.info.FilterCriteria
import app.ui.base.binding.BaseViewModel
import androidx.lifecycle.MutableLiveData
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.cleanup.repository.HomeRepository

open class BaseHomeViewModel(open val repository: HomeRepository) : BaseViewModel() {

    companion object {
        const val CODE = 0
    }

    @JvmField
    val homeData = MutableLiveData<FilterCriteria>()

    /**
     * 刷新单一 item
     *
     * @param adapter 列表
     * @param position 位置
     * @param record 数据
     * */
    fun refreshItem(adapter: RecyclerView.Adapter<*>, position: Int, record: UpdateRecord) {
        record.updateTime = System.currentTimeMillis()
        // Clearing dirty first means repeated calls redraw the row once, until the record is
        // flagged again.
        if (record.dirty) {
            record.dirty = false
            adapter.notifyItemChanged(position)
        }

        ScopeLauncher.launch(this) {
            if (record is ParcelItem) {
                // Returns without touching the repository if homeData or its sources are null.
                val source = homeData.value?.includeSources ?: return@launch
                repository.bookRepository.removeItems(source)
            } else {
                val filters = homeData.value?.includeFilters ?: return@launch
                repository.bookRepository.saveItems(filters)
            }
        }
    }

    /**
     * 跳转到指定场景
     *
     * @param context 上下文
     * @param record 数据
     * */
    fun openScene(context: Context, record: UpdateRecord) {
        ScenesManager.instance.jumpScene(context, record.type)
    }

    override fun onCleared() {

    }
}
