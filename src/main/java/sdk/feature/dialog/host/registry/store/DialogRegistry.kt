package sdk.feature.dialog.host.registry.store

import java.util.Collections

/**
 * The dialog pages that are open, by the id their intent carries under [EXTRA_ID]; a page [release]s its id when it
 * is destroyed.
 */
object DialogRegistry {
    const val EXTRA_ID = "dialog_id"

    private val open: MutableSet<Int> = Collections.synchronizedSet(HashSet())

    /** Records that the dialog page [id] is open. */
    @JvmStatic
    fun register(id: Int) {
        open.add(id)
    }

    /** The dialog page [id] is gone. */
    @JvmStatic
    fun release(id: Int) {
        open.remove(id)
    }
}
