package app.selection.model2

import O000OOO0.OO00o.o00o0o0o
import O000OOO0.OO00o.o0oo0OOO
import app.cleanup.appmanager.ui.AppManagerAdapter
import app.download.info.DownloadInfo
import java.math.BigDecimal

class BookSelectionState : o00o0o0o() {
    val checkedPages = mutableMapOf<Int, Boolean>()

    var pageItems = mutableMapOf<Int, AppManagerAdapter>()
    var checkedPagesFlow = o0oo0OOO<Map<Int, Boolean>>(mutableMapOf())

    var amount = o0oo0OOO(BigDecimal(0L))
    var keyword = o0oo0OOO("")
    var loading = o0oo0OOO(false)
    var title = o0oo0OOO("")

    fun setPageChecked(page: Int, checked: Boolean) {
        checkedPages[page] = checked
        checkedPagesFlow.oOOOO00o(checkedPages)
    }

    val selectedNames: MutableMap<String, Boolean> = mutableMapOf()
    var selectedItems = o0oo0OOO<MutableSet<DownloadInfo>>(mutableSetOf())
}
