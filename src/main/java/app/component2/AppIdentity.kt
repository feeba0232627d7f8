/*
 * Exposes numeric build and SDK identifiers, which AppComponent inherits.
 */
package app.component2

interface AppIdentity {
    fun getVersionCode(): Int
    fun getBuildNumber(): Int
    fun getTargetSdk(): Int
    fun getCompileSdk(): Int
}
