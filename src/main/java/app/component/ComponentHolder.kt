/*
 * Keeps one lazily created holder in the companion, exposing a lazily built AppInfoImpl and an
 * assignable AppComponent.
 */
package app.component

import app.component2.AppComponent
import app.component.impl.AppInfoImpl
import app.util.codec.StringDecoder

class ComponentHolder {

    /**
     * Must be assigned before it is first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appComponent: AppComponent

    companion object {
        val componentFactory by lazy { ComponentHolder() }

        init {
            // The decoded value is not used.
            StringDecoder.decryptString(byteArrayOf(), 2)
        }
    }

    val appInfoProvider by lazy { AppInfoImpl() }
}
