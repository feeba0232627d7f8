package app.cleanup.appmanager

import app.cleanup.appmanager.ui.AppManagerAdapter

/**
 * No-op item checked listener.
 */
class NoOpIntListener1 : AppManagerAdapter.OnItemCheckedListener {
    override fun onItemChecked(position: Int) {
        // Intentionally empty
    }
}
