/*
 * Holds weighted items and picks one at random, with odds in proportion to its weight. addItem
 * writes the weight onto the item and adds it to a running total. pickItem draws a number below
 * that total. It then walks the list from the end, subtracting weights until the draw falls inside
 * one item's share.
 */
package app.lifecycle.support

import android.content.res.Resources
import app.util.text.StringBuildHelper
import app.util.codec.TextDecoder
import java.util.ArrayList
import java.util.Random

/**
 * Picks items at random in proportion to their weights, using a lazily
 * seeded [Random].
 */
class WeightedPicker<T> {
    private val items = ArrayList<WeightedItem<T>>(8)
    var totalWeight: Int = 0
        private set
    private val random by lazy { Random(System.currentTimeMillis()) }

    fun addItem(item: WeightedItem<T>, weight: Int): WeightedPicker<T> {
        // Weights of zero or less are ignored, so totalWeight stays positive once any item exists,
        // as nextInt requires.
        if (weight <= 0) {
            return this
        }
        item.weight = weight
        totalWeight += weight
        items.add(item)
        return this
    }

    fun getValue(): T {
        return pickItem().value
    }

    fun pickItem(): WeightedItem<T> {
        if (items.isEmpty()) {
            throw Resources.NotFoundException(TextDecoder.decode(byteArrayOf(), 153))
        }
        // With weights [2, 3] the total is 5. Draws of 0 to 2 fall under the last item's weight of
        // 3. Draws of 3 and 4 become 0 and 1 after subtracting 3, so they pick the first item.
        var remaining = random.nextInt(totalWeight)
        for (index in items.indices.reversed()) {
            val item = items[index]
            if (remaining < item.weight) {
                return item
            }
            remaining -= item.weight
        }
        // This is a fallback for the case where the loop returns no item.
        return items.last()
    }

    class WeightedItem<T>(val value: T) {
        var weight: Int = 0

        /**
         * Equality and hashing use only the value and ignore the weight.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return other is WeightedItem<*> && value == other.value
        }

        override fun hashCode(): Int {
            return value?.hashCode() ?: 0
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(TextDecoder.decode(byteArrayOf(), 245)).append(value)
            return StringBuildHelper.finishBuilder(byteArrayOf(-49), 230, builder)
        }
    }
}
