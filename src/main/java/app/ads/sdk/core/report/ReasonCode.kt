package app.ads.sdk.core.report

/** The outcome codes of the splash start-up check that go with its reports. */
object ReasonCode {
    /** A splash is already on screen. */
    const val SPLASH_ACTIVE = 130

    /** The splash is switched off in the ad config. */
    const val DISABLED = 131

    /** The ad SDK did not get ready in time. */
    const val NOT_READY = 140

    /** The splash was skipped by its guard (restricted, cooling down or over the daily limit). */
    const val SKIPPED = 212

    /** A code that is none of the above. */
    const val UNKNOWN = 0

    private val known = setOf(SPLASH_ACTIVE, DISABLED, NOT_READY, SKIPPED)

    /** The reason code for [code]: itself when it is known, else [UNKNOWN]. */
    @JvmStatic
    fun resolve(code: Int): Int = if (code in known) code else UNKNOWN
}
