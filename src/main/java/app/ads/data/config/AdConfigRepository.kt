package app.ads.data.config

/** Holds the ad config in force: the one last given to [update], or none before it. */
object AdConfigRepository {

    @Volatile
    private var config: AdConfig? = null

    @JvmStatic
    fun current(): AdConfig? = config

    /** The ad config in force (callers of the splash flow name it so). */
    @JvmStatic
    fun currentConfig(): AdConfig? = config

    @JvmStatic
    fun update(newConfig: AdConfig?) {
        config = newConfig
    }

    /**
     * An ad config; its [throttleSettings] bound how often throttled ad actions run, its [splashConfig] rules the
     * splash shown when the app comes back to the front.
     */
    class AdConfig(private val throttle: ThrottleSettings?, private val splash: SplashSettings? = null) {
        fun throttleSettings(): ThrottleSettings? = throttle

        fun splashConfig(): SplashSettings? = splash
    }

    /**
     * The splash shown when the app comes back to the front: the ad position [adId], whether it is [enabled], how
     * long the check waits for the ad SDK ([waitTimeout], ms; none when not positive), the throttle key
     * ([throttleKey]: a count window "count#step" or an interval in seconds) and the daily limit ([dailyLimit]).
     */
    class SplashSettings(
        val adId: String,
        private val enabled: Boolean,
        private val waitTimeoutMillis: Long,
        val throttleKey: String = "",
        val dailyLimit: Int = 0,
    ) {
        fun isEnabled(): Boolean = enabled

        fun waitTimeout(): Long = waitTimeoutMillis
    }

    /** The seconds that the device clock may differ from the server time ([intervalSeconds]). */
    class ThrottleSettings(private val seconds: Long) {
        fun intervalSeconds(): Long = seconds
    }
}
