package app.ad.manager.model

/**
 * The ad settings value read from the SDK's settings ([ad.config.helper.ConfigHelper.reportLoad]): a comma-separated
 * list of the position names to preload; [names] gives them one by one.
 */
data class AdKey(val value: String) {
    val names: List<String>
        get() = value.split(',').map { it.trim() }.filter { it.isNotEmpty() }
}
