package app.award.progress

import app.util.codec.TextDecoder
import app.common.store.KvStore
import app.util.codec.StringCodec
import reactive.functions.Callback2

internal class AwardSaver<T>(private val award: DecimalSettingsViewModel,
                             private val disaplyJson: String
):Callback2<T> {
    override fun accept(storeEntry: T & Any) {
        KvStore.getInstance().mmkv.encode(StringCodec.decode(byteArrayOf(), 115), true)
        award.getLogger().info(TextDecoder.decode(byteArrayOf(), 151) + disaplyJson)
    }
}
