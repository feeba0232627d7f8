/*
 * Declares an interface that extends ValueMapper from String to Int, with a companion that runs
 * fixed calls when it loads. The init block makes four calls, each with an empty byte array and a
 * number, and drops their results. Then begin() makes four more such calls.
 */
package app.config.state

import ad.callback.Function as ValueMapper

interface BootstrapHelper : ValueMapper<String, Int> {

    companion object Holder {
        init {
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 115)
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 245)
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 128)
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 129)
        }

        /**
         * Kotlin runs companion initialisers in source order, so this runs after the init block,
         * and the field is always true.
         */
        @JvmField
        val begin: Boolean = begin()

        // Runs the string lookups when the interface is loaded; always returns true.
        @JvmStatic
        fun begin(): Boolean {
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 201)
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 19)
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 32)
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 191)
            return true
        }
    }
}
