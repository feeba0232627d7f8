/*
 * Keeps two weighted pickers, one over award strings and one over game award types, each built on
 * first access and filled with items and integer weights.
 */
package app.game.award

import app.lifecycle.support.WeightedPicker
import app.util.codec.StringDecoder
import com.mc.cpyr.lib_common.dialog.GameAwardType
import app.util.codec.TextCipher

class AwardConfig {
    /**
     * Kotlin's default lazy is synchronized, so the picker is built once even across threads, and
     * callers read it through .value.
     */
    val defaultAwards: Lazy<WeightedPicker<String>> = lazy {

        WeightedPicker<String>().apply {
            // These five weights add up to 130.
            addItem(WeightedPicker.WeightedItem(StringDecoder.decode(byteArrayOf(), 94)), 10)
            addItem(WeightedPicker.WeightedItem(TextCipher.decode(byteArrayOf(), 114)), 10)
            addItem(WeightedPicker.WeightedItem(TextCipher.decode(byteArrayOf(), 126)), 20)
            addItem(WeightedPicker.WeightedItem(StringDecoder.decode(byteArrayOf(), 130)), 20)
            addItem(WeightedPicker.WeightedItem(TextCipher.decode(byteArrayOf(), 125)), 70)

        }
    }
    val giftAwards: Lazy<WeightedPicker<GameAwardType>> = lazy {
        WeightedPicker<GameAwardType>().apply {
            // These three weights add up to 100.
            addItem(WeightedPicker.WeightedItem(GameAwardType.REDPACKET), 20)
            addItem(WeightedPicker.WeightedItem(GameAwardType.GIFTBAG), 40)
            addItem(WeightedPicker.WeightedItem(GameAwardType.GOLD), 40)
        }
    }
}
