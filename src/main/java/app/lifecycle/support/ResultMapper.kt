package app.lifecycle.support

import ooO0oo0.oOooo0Oo.oOooo0Oo.oO0000oO.O00OO0
import ooO0oo0.oOooo0Oo.oOooo0Oo.ooOOoO00.ooOOoO00.oOooo0Oo.oOooo0Oo

/**
 * Maps any input to the same shared instance.
 */
object ResultMapper : O00OO0<Any?, Any> {
    override fun apply(t: Any?): Any {
        return oOooo0Oo.oOooo0Oo
    }
}
