/*
 * Both methods follow one shape: build an entry from the string through StringBuildHelper, put the
 * same string into it under a key, then hand the entry with EventDispatcher to a second helper
 * call. Adding and removing differ only in which helper calls and arguments they use.
 */
package app.storage3

import O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00
import android.content.Context
import app.lifecycle.support.EventDispatcher
import app.base.di.AppComponentHolder
import oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo
import oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo as StringBuildHelper

object ConfigStore {
    /**
     * Read through AppComponentHolder on every access rather than cached.
     */
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.getApplication()

    fun addEntry(value: String) {
        val entry = StringBuildHelper.ooooOoo0(byteArrayOf(), 113, value)
        entry.put(oOooo0Oo(byteArrayOf(), 59), value)
        StringBuildHelper.oOooOOOo(byteArrayOf(), 242, EventDispatcher, entry)
    }

    fun removeEntry(value: String) {
        val entry = StringBuildHelper.oOOoOOO0(byteArrayOf(), 251, value)
        entry.put(ooOo0o00(byteArrayOf(), 84), value)
        StringBuildHelper.o0O00000(byteArrayOf(), 204, EventDispatcher, entry)
    }
}
