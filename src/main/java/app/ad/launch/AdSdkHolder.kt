package app.ad.launch

/**
 * The owner of the news-ad part of the online config: it watches the config with a [ResultObserver], which sets the
 * news-ad settings and the ad SDK ids from each config that comes in.
 */
object AdSdkHolder
