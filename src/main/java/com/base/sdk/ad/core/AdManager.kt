package com.base.sdk.ad.core

import androidx.lifecycle.LifecycleOwner
import ads.rewardvideo.impl.RewardAdLoader
import com.base.option.ad.AdOption
import com.base.sdk.ad.container.ViewAdContainer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** Loads and shows the ads of the weather pages by position name, through the app's ad flow. */
class AdManager private constructor() {

    /** Starts loading the ad of [position]. */
    fun loadAd(position: String) {
        ad.flow.AdManager.AdConfigHolder.instance().preload(position)
    }

    /** Shows the ad of [position] in [container] while [owner] lives; [callback] hears its states. */
    fun showAd(
        position: String,
        container: ViewAdContainer,
        owner: LifecycleOwner,
        option: AdOption,
        callback: (AdStatus) -> Unit
    ) {
        RewardAdLoader.loadAd(position, container.viewGroup, owner, option.viewCreator, callback)
    }

    companion object {
        private val manager by lazy { AdManager() }

        @JvmStatic
        fun getInstance(): AdManager = manager
    }
}
