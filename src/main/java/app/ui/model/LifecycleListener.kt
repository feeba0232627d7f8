/*
 * Declares the callbacks a host calls as an item is created, started, bound, attached, shown and
 * destroyed. Bind and attach receive the ActionItem, while start, unbind and detach receive an
 * AdLoadConfig.
 */
package app.ui.model

import android.content.Context
import app.ad.status.listener.AdLoadConfig

interface LifecycleListener {
    fun onCreate()
    fun onStart(context: Context, itemDetailsLookup: AdLoadConfig)
    fun onResume()
    fun onPause()
    fun onDestroy()

    fun onBind(context: Context, item: ActionItem)
    fun onUnbind(context: Context, viewHolder: AdLoadConfig)

    fun onAttach(context: Context, item: ActionItem)
    fun onDetach(context: Context, viewHolder: AdLoadConfig)

    fun onVisibilityChanged(isVisible: Boolean)
}
