/*
 * Holds the single process-wide AppComponent; registerOnce sets it only while empty and otherwise
 * returns false.
 */
package app.component2

import java.util.concurrent.atomic.AtomicReference

object AppHolder {
    @JvmField
    val component = AtomicReference<AppComponent?>()

    @JvmStatic
    fun registerOnce(appComponent: AppComponent): Boolean {
        return component.compareAndSet(null, appComponent)
    }


}
