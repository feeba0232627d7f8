/*
 * AdHost tied to an Activity. Its parent is the window's content view, it remembers one attach
 * target, and close does nothing.
 */
package app.ui.binding.host

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.ad.manager.host.AdHost

class ActivityHost(override val activity: Activity) : AdHost {

    private var target: Any? = null
    override fun getParent(): ViewGroup? {
        val content = activity.findViewById<View>(android.R.id.content)
        // Returns null when the content view is not a ViewGroup.
        return content as? ViewGroup
    }

    override fun canAttach(attachTo: Any): Boolean {
        // This is true only for a value equal to the last attached target, so it is false before
        // any attach.
        return target == attachTo
    }

    override fun attach(attachTo: Any) {
        target = attachTo
    }

    override fun close() {
    }
}
