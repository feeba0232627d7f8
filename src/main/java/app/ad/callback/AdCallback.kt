package app.ad.callback

/**
 * Options an ad request carries to the session that shows it ([app.ad.status.listener.AdLoadConfig.nextConfig] and
 * its fallback): how the ad is rendered, counted or reported to the bidder. The session decides by the option's type.
 */
interface AdCallback
