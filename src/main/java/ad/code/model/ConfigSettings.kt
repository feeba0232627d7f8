package ad.code.model

/**
 * The boot part of the online config ([app.config.online.AppConfigBundle.bootConfig]): the refresh interval of the
 * config in seconds ([pageTitleKey]), the ad model it serves ([model]), the key and the daily limit of the close
 * throttle ([offlineFlag], [retryCount]), whether the app runs in test mode ([isTestMode]) and the channels that
 * carry ads ([hotChannels]). Its [RouteRule]s pick the page an ad flow opens; its [PageInfo]s describe the channels.
 */
class ConfigSettings {
    val model: String = ""

    /** The config's refresh interval in seconds, as text. */
    val pageTitleKey: String = ""

    /** The key under which the close throttle counts. */
    val offlineFlag: String = ""

    /** How many times a day the close throttle lets through. */
    val retryCount: Int = 50

    val isTestMode: Boolean = false

    val hotChannels: List<PageInfo>? = null

    override fun toString(): String =
        "ConfigSettings(model=$model, interval=$pageTitleKey, offlineFlag=$offlineFlag, retryCount=$retryCount, " +
            "testMode=$isTestMode, hotChannels=$hotChannels)"

    /** One route of an ad flow: the flow step's [key] (its ad position), its page [name] and whether it may be closed. */
    class RouteRule {
        val key: String = ""

        val name: String = ""

        val isClose: Boolean = false

        override fun toString(): String = "RouteRule(key=$key, name=$name, isClose=$isClose)"
    }

    /**
     * One channel: its top channel and [label], the delay before its ad, the sub-[channels] and how many ads it
     * carries ([number]).
     */
    class PageInfo {
        val topChannel: String = ""

        val label: String = ""

        val delay: Long = 0L

        val channels: List<String>? = null

        val number: Int = 0

        override fun toString(): String =
            "PageInfo(topChannel=$topChannel, label=$label, delay=$delay, channels=$channels, number=$number)"
    }
}
