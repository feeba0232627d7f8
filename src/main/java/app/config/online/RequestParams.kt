package app.config.online

import java.util.Collections

/** The parameters of the config loader's events. */
object RequestParams {

    /** The one parameter [value] of a config event. */
    @JvmStatic
    fun toParamMap(value: String): Map<String, String> = Collections.singletonMap("value", value)
}
