/*
 * Returns a decoded constant string every time it is called.
 */
package app.config.state

import app.util.codec.decryptString
import java.util.concurrent.Callable

object VersionCallable : Callable<String> {
    override fun call(): String {
        return decryptString(byteArrayOf(), 85)
    }
}
