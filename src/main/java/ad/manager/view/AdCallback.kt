package ad.manager.view

import android.app.Activity
import android.view.View

/**
 * What an ad view needs from the place it is shown in: the hosting activity and a way to
 * put the finished ad view on screen (see [app.ad.log.AdViewHolder]).
 */
interface AdCallback {

    /** The activity the ad is shown in, or null when none is known. */
    fun getActivity(): Activity?

    /** Shows [view] in the host; [message] names the ad kind for error reports. */
    fun addADView(view: View?, message: String)
}
