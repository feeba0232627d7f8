package app.ad.strategy.config

import app.ad.callback.AdCallback

/**
 * Option of an ad request shown in the ad dialog ([app.ad.dialog.DialogInitConsumer] sets it as the request's
 * [app.ad.status.listener.AdLoadConfig.nextConfig]): the ad counts towards the position's shows.
 */
class AdCountingConfig : AdCallback
