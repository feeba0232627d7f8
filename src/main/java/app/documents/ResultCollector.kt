/*
 * Consumer that appends every media item it receives to resultList, in arrival order, with no
 * filtering or deduplication.
 */
package app.documents

import android.content.Context
import app.media.model.MediaItem2
import io.reactivex.rxjava3.functions.Consumer

class ResultCollector<T>(
    scanner: AbstractItemFactory,
    context: Context,
    private val resultMap: Map<String, T>,
    private val resultList: MutableList<MediaItem2>
) : Consumer<MediaItem2> {
    override fun accept(item: MediaItem2) {
        resultList.add(item)
    }
}
