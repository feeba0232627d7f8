/*
 * Reads and writes an integer count in the default MMKV instance, with getCount returning 0 when
 * its key holds nothing.
 */
package app.storage3

import O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00
import com.tencent.mmkv.MMKV

class KvStore private constructor() {
    private val store: MMKV = MMKV.defaultMMKV()

    fun getCount(): Int = store.decodeInt(ooOo0o00(byteArrayOf(), 100), 0)

    fun setCount(value: Int) {
        store.encode(ooOo0o00(byteArrayOf(), 76), value)
    }

    companion object {
        val instance: KvStore by lazy { KvStore() }
    }
}
