package app.documents

import android.content.Context
import app.media.model.MediaItem2
import ooO0oo0.oOooo0Oo.oOooo0Oo.oO0000oO.ooOOoO00

class ResultCollector<T>(
    viewModel: BaseViewModel,
    context: Context,
    private val resultMap: MutableMap<String, T>,
    private val resultList: MutableList<MediaItem2>
) : ooOOoO00<MediaItem2> {
    override fun accept(item: MediaItem2) {
        resultList.add(item)
    }
}
