package app.ads.util

import app.logging.Log2

/**
 * Records that the user opened one of the agreement texts from the privacy dialog: [reportCrash] the user agreement,
 * [sendDiagnostics] the privacy policy.
 */
object CrashReporter {

    private val log = Log2.getLogger("AgreementLinks")

    @JvmStatic
    fun reportCrash() {
        log.i("user agreement opened")
    }

    @JvmStatic
    fun sendDiagnostics() {
        log.i("privacy policy opened")
    }
}
