/*
 * Keeps one ItemBatch as Gson JSON in the default MMKV instance from MmkvStore. save serializes
 * the batch, logs the text and writes it under a decoded key. load reads a string under a decoded
 * key, logs it and parses it back.
 */
package app.holder.impl

import app.holder.contract.Store
import app.logging2.Logger
import app.model3.ItemBatch
import app.storage2.MmkvStore
import app.util.codec.StringDecoder
import com.google.gson.Gson
import app.util.codec.TextDecoder

/** MMKV + JSON backing implementation. */
class StoreImpl : Store {

    companion object {
        init {
            // Decodes a string whose result is not used when the class is loaded.
            TextDecoder.decode(byteArrayOf(), 192)
        }
    }

    override fun save(itemBatch: ItemBatch): Boolean {
        // A serialization failure yields null, which the empty check below turns into false
        // without writing anything.
        val raw = try {
            Gson().toJson(itemBatch)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        Logger.log(StringDecoder.decode(byteArrayOf(), 128), TextDecoder.decode(byteArrayOf(), 242) + raw)

        if (raw.isNullOrEmpty()) return false

        MmkvStore.instanceLazy.value.also {
            it.mkkv.encode(TextDecoder.decode(byteArrayOf(), 246), raw)
        }
        return true
    }

    override fun load(): ItemBatch? {
        val di = MmkvStore.instanceLazy.value
        // A missing key gives the empty default, so load returns null without parsing.
        val raw: String = di.mkkv.decodeString(StringDecoder.decode(byteArrayOf(), 56), "")

        Logger.log(TextDecoder.decode(byteArrayOf(), 170), StringDecoder.decode(byteArrayOf(), 3) + raw)

        return if (raw.isNotEmpty()) {
            // Malformed JSON is caught and reported as null rather than thrown.
            try {
                Gson().fromJson(raw, ItemBatch::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else null
    }
}
