/*
 * Success consumer for the settings upload: it ignores the emitted value, writes a true flag into
 * the MMKV store and logs the posted JSON.
 */
package app.award.progress

import app.util.codec.TextDecoder
import app.cleanup.store.KvStore
import app.util.codec.StringCodec
import io.reactivex.rxjava3.functions.Consumer

internal class AwardSaver<T : Any>(private val award: DecimalSettingsViewModel,
                             private val disaplyJson: String
):Consumer<T> {
    override fun accept(storeEntry: T) {
        KvStore.instance.mmkv.encode(StringCodec.decode(byteArrayOf(), 115), true)
        award.logger.info(TextDecoder.decode(byteArrayOf(), 151) + disaplyJson)
    }
}
