package app.di.providers

import app.feed.ui.base.view.ad.AdContainerView

/**
 * Pair-like holder of a key and its ad view.
 */
class AdPlacement(val key: String, val value: AdContainerView)
