/*
 * Persists one integer counter in the default MMKV store through a lazily created shared instance.
 * The getter and setter rebuild the storage key with the same XOR pass, so both reach the same
 * entry.
 */
package app.cache.mmkv

import com.tencent.mmkv.MMKV

class CounterStore private constructor() {
    private val kv: MMKV = MMKV.defaultMMKV()

    var counter: Int
        get() {
            // The storage key is kept XOR-chained and decoded on every access
            val key = byteArrayOf()
            for (i in 8 downTo 1) {
                key[i] = (key[i].toInt() xor key[i - 1].toInt()).toByte()
            }
            key[0] = (key[0].toInt() xor 95).toByte()
            // A key that has never been written reads as 0.
            return kv.decodeInt(String(key, Charsets.UTF_8), 0)
        }
        set(value) {
            val key = byteArrayOf()
            for (i in 8 downTo 1) {
                key[i] = (key[i].toInt() xor key[i - 1].toInt()).toByte()
            }
            key[0] = (key[0].toInt() xor 95).toByte()
            kv.encode(String(key, Charsets.UTF_8), value)
        }

    companion object {
        private val instanceLazy = lazy { CounterStore() }
        /**
         * The default synchronized lazy creates only one instance, even when several threads
         * access it first at the same time.
         */
        val instance: CounterStore by instanceLazy
    }
}
