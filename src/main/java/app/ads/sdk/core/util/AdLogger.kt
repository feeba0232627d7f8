package app.ads.sdk.core.util

import app.logging.Log2

/** The log of the ad flows (splash start-up check, its throttle) and the parameters of their reports. */
object AdLogger {

    private val log: Log2 = Log2.getLogger("AdSdk")

    @JvmStatic
    fun logger(): Log2 = log

    /** The parameters of a flow report: the [code] of its outcome. */
    @JvmStatic
    fun codeParams(code: Int): Map<String, String> = mapOf("code" to code.toString())
}
