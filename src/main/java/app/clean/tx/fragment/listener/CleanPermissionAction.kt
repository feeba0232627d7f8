/*
 * When invoked, submits the fragment's cleanItems to the shared RequestStore instance, tagged with
 * the fixed value 4.
 */
package app.clean.tx.fragment.listener

import app.junk.core.executor.store.RequestStore
import com.vellafen.module.tx.TxCleanFragment

class CleanPermissionAction(val fragment: TxCleanFragment) : () -> Unit {
    override fun invoke() {
        val companion = RequestStore.getInstance()
        companion.submit(4, fragment.cleanItems)
    }
}
