/*
 * Turns an ad card view event into navigation through AdNavigator, starting from the context of
 * the wrapped container view.
 */
package app.di.providers

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.home.list.ad.AdNavigator
import app.data.cache.memory.core.ExpiringCache.Host as AdContainerView

class AdClickListener(
    val adView: AdContainerView
) : ItemViewCallback {

    override fun onViewEvent(model: AdCardBase, rawAdView: View?) {
        val context = adView.getContext()
        // Navigation needs a FragmentActivity; any other context makes the event do nothing.
        if (context is FragmentActivity) {
            AdNavigator.open(context, model)
        }
    }
}
