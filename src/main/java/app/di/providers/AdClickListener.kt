package app.di.providers

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.home.list.ad.AdNavigator
import app.feed.ui.base.view.ad.AdContainerView

class AdClickListener(
    val adView: AdContainerView
) : ItemViewCallback {

    override fun onViewEvent(model: AdCardBase, rawAdView: View?) {
        val context = adView.getContext()
        if (context is FragmentActivity) {
            AdNavigator.open(context, model)
        }
    }
}
