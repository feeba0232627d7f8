/*
 * Receives item-checked callbacks and does nothing with the position.
 */
package app.cleanup.appmanager

import app.cleanup.appmanager.ui.AppManagerAdapter

class IdlePageListener : AppManagerAdapter.OnItemCheckedListener {
    override fun onItemChecked(position: Int) {
    }
}
