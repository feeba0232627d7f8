/*
 * Holds the settings for a service: three flags, a mode, and callables that supply a type, a
 * logger and a name. Only mode and typeProvider have no default. The callables are stored but not
 * invoked, so building or copying an instance runs none of them.
 */
package app.config.state

import app.logging.Logger.UploadLoggers as Logger
import java.util.concurrent.Callable

data class ServiceOptions(
    val enabled: Boolean = false,
    val mode: ServiceMode,
    val typeProvider: Callable<Class<*>>,
    val factory: Callable<Logger> = ExtensionCallable,
    val debug: Boolean = false,
    val strict: Boolean = false,
    val nameProvider: Callable<String> = VersionCallable,
) {
    /**
     * Appends seven label strings from fixed calls, each followed by one property in declaration
     * order; callables show through their own toString.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 162)).append(enabled)
            .append(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 178)).append(mode)
            .append(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 200)).append(typeProvider)
            .append(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 105)).append(factory)
            .append(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 35)).append(debug)
            .append(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 141)).append(strict)
            .append(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 191)).append(nameProvider)
        // The result comes from passing the builder and a number to ooO0Oo0o, not from
        // builder.toString().
        return oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo.ooO0Oo0o(byteArrayOf(), 153, builder)
    }
}
