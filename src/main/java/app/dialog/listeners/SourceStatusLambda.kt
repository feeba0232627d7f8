/*
 * Singleton callback that receives a Source and dispatches one event for ordinal 1 and another for
 * ordinal 6. Every other source does nothing.
 */
package app.dialog.listeners

import app.lifecycle.support.EventDispatcher
import app.util.codec.StringDecoder
import com.mc.cpyr.lib_common.utils.Source

object SourceStatusLambda : Function1<Source, Unit> {
    override fun invoke(p1: Source) {
        p1.apply {
            // branches are chosen by the Source ordinal
            when (ordinal) {
                // Ordinals follow the declaration order of Source, so reordering its constants
                // changes which branch fires.
                1 -> {
                    EventDispatcher.instance.open(
                        O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 85)
                    )
                }
                6 -> {
                    EventDispatcher.instance.open(
                        StringDecoder.decryptString(byteArrayOf(), 156)
                    )
                }
            }
        }
    }
}
