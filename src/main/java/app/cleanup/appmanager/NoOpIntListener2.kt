package app.cleanup.appmanager

import app.cleanup.appmanager.ui.AppManagerAdapter

/**
 * No-op item checked listener.
 */
class NoOpIntListener2 : AppManagerAdapter.OnItemCheckedListener {
    override fun onItemChecked(position: Int) {
        // Intentionally empty
    }
}
