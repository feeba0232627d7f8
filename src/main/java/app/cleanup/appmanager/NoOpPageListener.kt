/*
 * Item-checked listener whose callback ignores the position and changes nothing.
 */
package app.cleanup.appmanager

import app.cleanup.appmanager.ui.AppManagerAdapter

class NoOpPageListener : AppManagerAdapter.OnItemCheckedListener {
    override fun onItemChecked(position: Int) {
    }
}
