package ad.manager.view

import android.app.Activity
import android.view.View
import com.vimedia.ad.common.ADContainer

/**
 * What an ad view needs from the place it is shown in: the hosting activity and a way to
 * put the finished ad view on screen (see [app.ad.log.AdViewHolder]).
 */
interface AdCallback : ADContainer {

    /** The activity the ad is shown in, or null when none is known. */
    override fun getActivity(): Activity?

    /** Shows [view] in the host; [message] names the ad kind for error reports. */
    override fun addADView(view: View?, message: String)
}
