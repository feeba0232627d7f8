/*
 * ViewModel holding selection state: per-page checked flags mirrored into LiveData, page adapters,
 * and observable amount, keyword, loading, title and selected downloads.
 */
package app.selection.model2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.cleanup.appmanager.ui.AppManagerAdapter
import app.download.info.DownloadInfo
import java.math.BigDecimal

class BookSelectionState : ViewModel() {
    val checkedPages = mutableMapOf<Int, Boolean>()

    var pageItems = mutableMapOf<Int, AppManagerAdapter>()
    var checkedPagesFlow = MutableLiveData<Map<Int, Boolean>>(mutableMapOf())

    var amount = MutableLiveData(BigDecimal(0L))
    var keyword = MutableLiveData("")
    var loading = MutableLiveData(false)
    var title = MutableLiveData("")

    fun setPageChecked(page: Int, checked: Boolean) {
        checkedPages[page] = checked
        // Re-posts the same map instance, so observers read its current contents rather than a
        // snapshot; setValue must run on the main thread.
        checkedPagesFlow.setValue(checkedPages)
    }

    val selectedNames: MutableMap<String, Boolean> = mutableMapOf()
    var selectedItems = MutableLiveData<MutableSet<DownloadInfo>>(mutableSetOf())
}
