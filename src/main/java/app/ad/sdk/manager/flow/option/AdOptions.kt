package app.ad.sdk.manager.flow.option

import ad.view.ViewCreator
import app.ad.callback.AdCallback

/**
 * Render options an ad request carries ([app.ad.status.listener.AdLoadConfig.nextConfig]): the layout
 * ([creator]) the session builds the ad's view with.
 */
class AdOptions(@JvmField val creator: ViewCreator) : AdCallback
