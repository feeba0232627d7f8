package app.ad.manager.host

import android.app.Activity
import android.view.ViewGroup

/**
 * Where an ad is shown: a whole activity ([app.ui.binding.host.ActivityHost]) or a
 * container view ([app.ui.binding.host.ViewGroupHost]). An ad attaches to one host at a time.
 */
interface AdHost {

    /** The activity showing the ad, when the host is one. */
    val activity: Activity?

    /** The view group the ad view is added to. */
    fun getParent(): ViewGroup?

    /** Whether [attachTo] is the ad currently attached here. */
    fun canAttach(attachTo: Any): Boolean

    /** Marks [attachTo] as the ad attached here. */
    fun attach(attachTo: Any)

    /** Removes the ad from the host. */
    fun close()
}
