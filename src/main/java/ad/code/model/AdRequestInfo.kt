package ad.code.model

/**
 * A request for the news SDK's page, made from the message config ([AppConfig]): [newsConfig] holds the SDK's
 * keys, slots and options as the SDK takes them (text).
 */
class AdRequestInfo(val appConfig: AppConfig) {

    val newsConfig: NewsConfig = NewsConfig(appConfig)

    class NewsConfig(config: AppConfig) {
        val appKey: String? = config.getAppKey()
        val sdkType: String? = config.getSdkType()
        val appId: String? = config.getAppId()
        val slotOne: String? = config.getSlotOne()
        val slotTwo: String? = config.getSlotTwo()
        val videoBase: String? = config.getVideoBase()
        val videoBack: String? = config.getVideoBack()
        val newsFont: String? = config.getNewsFont().toString()
        val listMsg: String? = config.getListMsg()
    }

    override fun toString(): String = appConfig.toString()
}
