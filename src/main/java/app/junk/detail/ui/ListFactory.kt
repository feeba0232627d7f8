/*
 * Supplies a new empty ArrayList of Snapshot on each invocation.
 */
package app.junk.detail.ui

import app.cache.request.Snapshot

object ListFactory : () -> MutableList<Snapshot> {
    override fun invoke(): MutableList<Snapshot> = ArrayList()
}
