/*
 * Supplies BookRepository with lists of numbered items, built either from Gson JSON kept in the
 * MMKV store of KvStore or from hard-coded id lists when nothing usable is stored. Each item built
 * here gets a flag from isNotBlocked, which is true only for ids outside a fixed set. Store reads
 * and writes run on Dispatchers.IO through withContext, so callers must be inside a coroutine.
 * getRecords fills cachedItemIds on its first call and reuses it afterwards. getCount maps ids to
 * IconRes drawables and falls back to one icon for unknown ids.
 */
package home.data.impl

import app.cleanup.tools.model.ToolItem
import app.cache.request.ParcelItem
import app.cache.request.ParcelableScene
import app.cache.request.UpdateRecord
import app.log.DebugLog
import app.selection.model2.BookRepository
import app.cleanup.store.KvStore
import app.resource.IconRes
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.util.codec.StringCodec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.codec.TextDecoder

class HomeDataImpl : BookRepository {

    // Filled lazily with the ids that are shown as tool items
    private val cachedItemIds: MutableList<Int> = ArrayList<Int>()

    /**
     * Builds a one-element list for id 21; because 21 is in the isNotBlocked set, its flag comes
     * out false.
     */
    override suspend fun getTasks(): List<ParcelItem>? = withContext(Dispatchers.IO) {
        val list = listOf(
            21,
        ).map { t ->
            ParcelItem(t, 0L, false, isNotBlocked(t))
        }
        return@withContext list
    }

    override suspend fun getHistory(): List<ParcelItem> =
        withContext<List<ParcelItem>>(Dispatchers.IO) {
            var cachedItems: MutableList<ParcelItem>?
            val itemsJson: String = KvStore.instance.mmkv.decodeString(StringCodec.decode(byteArrayOf(), 141), "")
            DebugLog.log(StringCodec.decode(byteArrayOf(), 87), StringCodec.decode(byteArrayOf(), 89) + itemsJson)
            if (itemsJson.isNotEmpty()) {
                val listType = object : TypeToken<List<ParcelItem?>?>() {
                }.type
                // Malformed JSON is caught and treated like no data, so a corrupt entry yields the
                // default list instead of an exception.
                try {
                    cachedItems = Gson().fromJson<MutableList<ParcelItem>>(itemsJson, listType)
                } catch (e: Exception) {
                    e.printStackTrace()
                    cachedItems = null
                }
            } else {
                cachedItems = null
            }
            // Nothing cached: fall back to the default ids
            if (cachedItems == null || cachedItems.isEmpty()) {
                // The order of these adds is the order of the returned list. Example: 24 is
                // outside the isNotBlocked set, so its item gets true, while 2 is inside and gets
                // false.
                val noClick: MutableList<Int> = ArrayList<Int>()
                noClick.add(24)
                noClick.add(23)
                noClick.add(20)
                noClick.add(19)
                noClick.add(17)
                noClick.add(4)
                noClick.add(2)
                noClick.add(26)
                noClick.add(8)
                noClick.add(16)
                val cachedItemList: MutableList<ParcelItem> = ArrayList<ParcelItem>()
                for (itemId in noClick) {
                    val obj = ParcelItem(itemId, 0, false, isNotBlocked(itemId))
                    cachedItemList.add(obj)
                }
                return@withContext cachedItemList
            }
            // A stored non-empty list is returned as parsed, and its flags are not recomputed.
            cachedItems
        }

    override suspend fun removeItems(list: List<UpdateRecord>?): Boolean =
        withContext<Boolean>(Dispatchers.IO) {
            // list!! throws on null before anything is stored, so callers must pass a list; an
            // empty list is still serialized and written.
            DebugLog.logger.log(TextDecoder.decode(byteArrayOf(), 141) + " " + TextDecoder.decode(byteArrayOf(), 194) + list!!.size)
            var toJson: String?
            try {
                toJson = Gson().toJson(list)
            } catch (e: Exception) {
                toJson = null
                e.printStackTrace()
            }
            // After a failed serialization the key is overwritten with an empty string rather than
            // keeping its earlier value.
            if (toJson == null) {
                toJson = ""
            }
            DebugLog.log(TextDecoder.decode(byteArrayOf(), 142), StringCodec.decode(byteArrayOf(), 189) + toJson)
            val mmkv = KvStore.instance.mmkv
            mmkv.encode(TextDecoder.decode(byteArrayOf(), 34), toJson)
            // The result is true even when serialization failed.
            return@withContext true
        }

    override suspend fun getItems(): MutableList<UpdateRecord?>? {
        return null
    }

    override suspend fun getRecords(): List<UpdateRecord?>? =
        withContext<MutableList<UpdateRecord?>?>(Dispatchers.IO) {
            val itemIds: MutableList<Int> = ArrayList<Int>()
            itemIds.add(1)
            itemIds.add(6)
            itemIds.add(12)
            itemIds.add(22)
            itemIds.add(18)
            itemIds.add(25)

            val cachedItemList: MutableList<UpdateRecord?> = ArrayList<UpdateRecord?>()

            // The first call fills cachedItemIds and later calls reuse it, so the eight ids are
            // added only once per instance.
            val cached: MutableList<Int> = if (cachedItemIds.isNotEmpty()) {
                cachedItemIds
            } else {
                cachedItemIds.add(511)
                cachedItemIds.add(111)
                cachedItemIds.add(311)
                cachedItemIds.add(211)
                cachedItemIds.add(811)
                cachedItemIds.add(711)
                cachedItemIds.add(611)
                cachedItemIds.add(411)
                cachedItemIds
            }


            // Each id found in cached becomes a ToolItem and any other id becomes an UpdateRecord.
            // For example, id 1 is not among the eight cached ids, so it becomes an UpdateRecord
            // with isNotBlocked(1), which is false.
            for (itemId in itemIds) {
                cachedItemList.add(if (cached.contains(itemId)) {
                    ToolItem(itemId, 0, false, isNotBlocked(itemId))
                } else {
                    UpdateRecord(itemId, 0, false, isNotBlocked(itemId))
                })
            }
            return@withContext cachedItemList
        }

    override suspend fun saveItems(list: List<UpdateRecord?>?): Boolean =
        withContext<Boolean>(Dispatchers.IO) {
            var toJson: String?
            try {
                // This follows the write pattern of removeItems under a different key, but a null
                // list is handed to Gson instead of being rejected.
                toJson = Gson().toJson(list)
            } catch (e: Exception) {
                toJson = null
                e.printStackTrace()
            }
            if (toJson == null) {
                toJson = ""
            }
            val mmkv = KvStore.instance.mmkv
            mmkv.encode(TextDecoder.decode(byteArrayOf(), 129), toJson)
            return@withContext true
        }

    override suspend fun getFavorites(): List<ParcelableScene>? =
        withContext<MutableList<ParcelableScene>?>(Dispatchers.IO) {
            var cachedItems: MutableList<ParcelableScene>?
            val itemsJson: String = KvStore.instance.mmkv.decodeString(TextDecoder.decode(byteArrayOf(), 222), "")
            DebugLog.log(
                StringCodec.decode(byteArrayOf(), 14),
                TextDecoder.decode(byteArrayOf(), 115) + itemsJson
            )
            if (itemsJson.isNotEmpty()) {
                val listType = object : TypeToken<MutableList<ParcelableScene?>?>() {
                }.type
                try {
                    cachedItems = Gson().fromJson<MutableList<ParcelableScene>?>(itemsJson, listType)
                } catch (e: Exception) {
                    e.printStackTrace()
                    cachedItems = null
                }
            } else {
                cachedItems = null
            }
            // Missing, unreadable or empty data all yield a new empty list, so this branch never
            // returns null even though the return type allows it.
            if (cachedItems == null || cachedItems.isEmpty()) {
                return@withContext ArrayList<ParcelableScene>()
            } else {
                return@withContext cachedItems
            }
        }

    override fun getCount(type: Int): Int {
        // Ids 811 and 18 share the album icon, and any unlisted id falls back to the icon also
        // used for id 8.
        return when (type) {
            1 -> IconRes.ic_func_phone_speed
            2 -> IconRes.ic_func_cool_down
            4 -> IconRes.ic_func_network_speed
            6 -> IconRes.ic_func_camera_check
            8 -> IconRes.ic_func_esidual_clean
            12 -> IconRes.ic_func_network_test
            811 -> IconRes.ic_func_album
            16 -> IconRes.ic_func_caton_opt
            17 -> IconRes.ic_func_tools
            18 -> IconRes.ic_func_album
            19 -> IconRes.ic_func_envelope_test
            20 -> IconRes.ic_func_app_manager
            21 -> IconRes.ic_func_wechat
            22 -> IconRes.ic_func_power_save
            23 -> IconRes.ic_func_moblie_antivirus
            24 -> IconRes.ic_func_shortvideo
            25 -> IconRes.ic_func_qq
            26 -> IconRes.ic_func_signal_opt
            else -> IconRes.ic_func_esidual_clean
        }
    }

    /**
     * Returns true only when noClick is absent from the fixed set. The list is rebuilt on every
     * call, so each lookup scans seventeen ids.
     */
    private fun isNotBlocked(noClick: Int): Boolean {
        val visibleApps: MutableList<Int?> = ArrayList<Int?>()
        visibleApps.add(211)
        visibleApps.add(711)
        visibleApps.add(111)
        visibleApps.add(311)
        visibleApps.add(411)
        visibleApps.add(511)
        visibleApps.add(611)
        visibleApps.add(811)
        visibleApps.add(1)
        visibleApps.add(2)
        visibleApps.add(21)
        visibleApps.add(22)
        visibleApps.add(6)
        visibleApps.add(25)
        visibleApps.add(12)
        visibleApps.add(17)
        visibleApps.add(18)

        return !visibleApps.contains(noClick)
    }

    companion object {
        /**
         * Decoded once, when the companion object is initialized.
         */
        private val TAG: String? =
            StringCodec.decode(byteArrayOf(), 222)
    }
}
