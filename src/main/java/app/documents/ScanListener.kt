/*
 * Contract for receiving per-package scan results; invoke lets a listener be called like a
 * function, forwarding to deliverResults with type defaulting to -1.
 */
package app.documents

import ad.callback.ListItem
import app.cache.model.ItemDetail
import io.reactivex.rxjava3.functions.Consumer

interface ScanListener {
    fun deliverResults(results: Map<String, List<ItemDetail>>, type: Int = -1, callback: Consumer<ListItem>)

    /** [deliverResults], as the package scanners call it. */
    operator fun invoke(results: Map<String, List<ItemDetail>>, type: Int = -1, onScanCompleted: Consumer<ListItem>) =
        deliverResults(results, type, onScanCompleted)
}
