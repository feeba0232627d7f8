package app.ads.data.config

/** Holds the ad config in force: the one last given to [update], or none before it. */
object AdConfigRepository {

    @Volatile
    private var config: AdConfig? = null

    @JvmStatic
    fun current(): AdConfig? = config

    @JvmStatic
    fun update(newConfig: AdConfig?) {
        config = newConfig
    }

    /** An ad config; its [throttleSettings] bound how often throttled ad actions run. */
    class AdConfig(private val throttle: ThrottleSettings?) {
        fun throttleSettings(): ThrottleSettings? = throttle
    }

    /** The seconds that the device clock may differ from the server time ([intervalSeconds]). */
    class ThrottleSettings(private val seconds: Long) {
        fun intervalSeconds(): Long = seconds
    }
}
