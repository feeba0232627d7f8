package ad.callback

/**
 * Marks the app's own pages after which the ads may preload: the first marked activity that resumes lets
 * [ad.bridge.ForegroundTracker] start [ad.config.helper.ConfigHelper.preloadAds].
 */
interface Marker
