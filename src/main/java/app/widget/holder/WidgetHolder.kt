/*
 * Holds one lazily created WidgetHolder, reachable only through instance because the constructor
 * is private.
 */
package app.widget.holder

import app.util.codec.StringDecoder

class WidgetHolder private constructor() {
    companion object {
        val instance by lazy { WidgetHolder() }

        init {
            StringDecoder.decode(byteArrayOf(), 196)
        }
    }
}
