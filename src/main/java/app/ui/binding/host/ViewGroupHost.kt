/*
 * AdHost over a fixed ViewGroup, with no activity. Close removes every child of the container.
 */
package app.ui.binding.host

import android.app.Activity
import android.view.ViewGroup
import app.ad.manager.host.AdHost

class ViewGroupHost(val container: ViewGroup) : AdHost {
    private var target: Any? = null
    override fun close() {
        container.removeAllViews()
    }

    override fun getParent(): ViewGroup? {
        return container
    }


    override fun canAttach(attachTo: Any): Boolean {
        // This is true only for a value equal to the last attached target, so it is false before
        // any attach.
        return target == attachTo
    }

    override fun attach(attachTo: Any) {
        target = attachTo
    }

    override val activity: Activity?
        get() = null
}
