/*
 * Creates a ViewGroupHost that wraps the given container.
 */
package app.ui.binding.host

import android.view.ViewGroup

object HostFactory {
    fun createViewGroupHost(container: ViewGroup): ViewGroupHost {
        return ViewGroupHost(container)
    }
}
