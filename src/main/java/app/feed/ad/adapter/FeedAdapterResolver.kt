/*
 * Picks the adapter class for a feed card: multi-child cards get FeedAdapter, and the rest are
 * split by a stored boolean preference whose key is rebuilt from bytes on each call.
 */
package app.feed.ad.adapter

import app.common.prefs.PrefStore
import app.di.providers.AdCardBase
import kotlin.reflect.KClass

class FeedAdapterResolver {
    companion object {
        @JvmStatic
        fun resolveAdapterClass(
            adapterResolver: FeedAdapterResolver,
            item: AdCardBase,
        ): KClass<*> {
            if (item.children.size > 1) {
                return FeedAdapter::class
            }
            val dislikeManager = PrefStore
            // the lookup key is kept chained by XOR and decoded in place
            val bytes = byteArrayOf()
            var position = 11
            // Runs downward so that each byte is combined with a neighbour that is still in its
            // stored form.
            while (position >= 1) {
                bytes[position] = (bytes[position].toInt() xor bytes[position - 1].toInt()).toByte()
                position--
            }
            bytes[0] = (132.toByte().toInt() xor bytes[0].toInt()).toByte()
            val label = String(bytes, Charsets.UTF_8)
            // An absent key reads as false and yields FeedAdAdapter.
            val result = dislikeManager.getBoolean(label, false)
            val clazz = if (!result) FeedAdAdapter::class else FeedImageAdapter::class
            return clazz
        }
    }
}
