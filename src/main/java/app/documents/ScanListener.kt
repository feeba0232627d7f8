package app.documents

import ad.callback.ListItem
import app.cache.model.ItemDetail
import ooO0oo0.oOooo0Oo.oOooo0Oo.oO0000oO.ooOOoO00

interface ScanListener {
    fun deliverResults(results: Map<String, List<ItemDetail>>, type: Int = -1, callback: ooOOoO00<ListItem>)
}
