/*
 * Returns the input unchanged while AppProxy is enabled, otherwise 1301.
 */
package app.apk.scan

import app.lifecycle.support.AppProxy

object ValueGuard {
    @JvmStatic
    fun orDefault(input: Int): Int {
        if (!AppProxy.isEnabled()) {
            return 1301
        }
        return input
    }
}
