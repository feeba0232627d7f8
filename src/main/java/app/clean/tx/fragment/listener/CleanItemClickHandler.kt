/*
 * Handles a click on an entry of the clean page. It stores the entry's id in the shared
 * HandlerCache, opens a route through ARouter with the entry's type and the fragment's cleanType
 * as int extras, and then logs an event for types 2, 3 and 4. The clicked value is either a Node,
 * turned into its child or into a ListItem built from its type, or a ListItem itself; any other
 * value throws. The event's second argument depends on cleanType: 2 and 4 each have their own
 * value, and every other cleanType shares one.
 */
package app.clean.tx.fragment.listener

import app.base.timeout.HandlerCache
import ad.callback.ListItem
import app.model2.Node
import app.cleanup.ui.tracking.EventTracker
import app.util.codec.ByteStringDecoder
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.module.tx.TxCleanFragment
import app.util.codec.StringDecoder

class CleanItemClickHandler(val fragment: TxCleanFragment) : (Any) -> Unit {
    override fun invoke(o: Any) {
        // A media kind entry of the page hands its files, or just its kind when none were found yet
        val listItem = (o as? Node)?.let { it.child ?: ListItem(it.type) } ?: o as ListItem
        // Lazily create the shared cache instance
        val companion = HandlerCache.getInstance()
        // The !! throws NullPointerException when the item has no id, so neither navigation nor
        // logging happens for it.
        companion.put(StringDecoder.decode(byteArrayOf(), 163), listItem.id!!)
        // Navigation is requested before the event is logged.
        ARouter.getInstance().build(ByteStringDecoder.decode(byteArrayOf(), 49))
                .withInt(ByteStringDecoder.decode(byteArrayOf(), 195), listItem.type)
                .withInt(StringDecoder.decode(byteArrayOf(), 229), fragment.cleanType).navigation()
        // Any other type still navigates but logs nothing.
        when (listItem.type) {
            2 -> {
                EventTracker.logError(
                        ByteStringDecoder.decode(byteArrayOf(), 109),
                        when (fragment.cleanType) {
                            2 -> StringDecoder.decode(byteArrayOf(), 175)
                            4 -> StringDecoder.decode(byteArrayOf(), 70)
                            else -> ByteStringDecoder.decode(byteArrayOf(), 25)
                        }
                )
            }
            3 -> {
                EventTracker.logError(
                        ByteStringDecoder.decode(byteArrayOf(), 184),
                        when (fragment.cleanType) {
                            2 -> StringDecoder.decode(byteArrayOf(), 175)
                            4 -> StringDecoder.decode(byteArrayOf(), 70)
                            else -> ByteStringDecoder.decode(byteArrayOf(), 25)
                        }
                )
            }
            4 -> {
                EventTracker.logError(
                        StringDecoder.decode(byteArrayOf(), 181),
                        when (fragment.cleanType) {
                            2 -> StringDecoder.decode(byteArrayOf(), 175)
                            4 -> StringDecoder.decode(byteArrayOf(), 70)
                            else -> ByteStringDecoder.decode(byteArrayOf(), 25)
                        }
                )
            }
        }
    }
}
