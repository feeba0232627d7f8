/*
 * Builds an AdItemList from every ADPositionList entry whose ooO000O, type and oO0000oO are all
 * non-null, and reports the resulting item count through AdConfig.info.
 */
package ad.config.helper

import app.util.codec.StringDecoder2
import ad.flow.AdConfig
import app.ad.status.listener.AdItem
import app.ad.status.listener.AdItemList
import app.logging.info
import com.vimedia.core.kinetic.config.ADConfig

class AdConfigLoader(
    private val byConfig: ADConfig.ADPositionList,
) {

    fun load(): AdItemList {
        val itemList = ArrayList<AdItem>()
        for (item in byConfig) {
            // An entry with a null in any of the three values is skipped, so three entries with
            // one null type give two items and a reported count of 2.
            val key = item.ooO000O ?: continue
            val type = item.type ?: continue
            val templateId = item.oO0000oO ?: continue
            itemList.add(AdItem(key, type, templateId))
        }
        AdConfig.info(
            StringDecoder2.ByteStringDecryptor(byteArrayOf(), 62),
            "${StringDecoder2.ByteStringDecryptor(byteArrayOf(), 83)}${itemList.size}"
        )
        return AdItemList(itemList)
    }
}
