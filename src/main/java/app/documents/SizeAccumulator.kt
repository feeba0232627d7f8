/*
 * Adds each reported byte count into the wrapped item's lastModified field, keeping a running
 * total.
 */
package app.documents

import app.media.model.MediaItem2
import io.reactivex.rxjava3.functions.Consumer

class SizeAccumulator(val item: MediaItem2) : Consumer<Long> {
    override fun accept(obj: Long) {
        item.lastModified += obj
    }
}
