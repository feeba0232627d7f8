package ad.flow

/** The holder of the loaded ad configuration is [AdManager]: `AdConfigHolder.getInstance()` is its shared instance. */
typealias AdConfigHolder = AdManager
