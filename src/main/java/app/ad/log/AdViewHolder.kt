/*
 * Holds a soft reference to an AdHost and gives the ad callback the activity, context and parent
 * container it needs; once the host is cleared, lookups return null and addADView throws.
 */
package app.ad.log

import ad.manager.view.AdCallback
import app.util.codec.StringDecoder
import app.util.codec.ByteStrings
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import app.ad.manager.host.AdHost
import java.lang.ref.SoftReference

class AdViewHolder : AdCallback {
    var viewRef: SoftReference<AdHost>? = null

    val adView: AdHost?
        get() = viewRef?.get()

    /**
     * Prefers the host's own activity; otherwise it uses the parent view's context, unwrapping a
     * single ContextWrapper layer, and returns null if neither yields an Activity.
     */
    override fun getActivity(): Activity? {
        val activity = adView?.activity
            ?: adView?.getParent()?.context.let {
                when (it) {
                    is Activity -> it
                    is ContextWrapper -> it.baseContext as? Activity
                    else -> null
                }
            }
        return activity

    }

    fun getContext():Context?{
        return adView?.activity ?: adView?.getParent()?.context
    }

    override fun addADView(view: View?, message: String) {


        if (view == null) throw Exception(ByteStrings.decode(byteArrayOf(), 163) + message + "]")
        val parent = adView?.getParent() ?: throw Exception(StringDecoder.decode(byteArrayOf(), 148) + message + "]")
        // Clearing the parent first leaves the new ad view as its only child.
        parent.removeAllViews()
        parent.addView(view)
    }

}
