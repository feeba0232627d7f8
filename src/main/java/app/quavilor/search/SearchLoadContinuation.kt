/*
 * Loads hot search keywords on a background dispatcher and posts them to hotwordsSource as a
 * ProgressState. A null or empty fetch result becomes an empty success, and more than ten keywords
 * are cut to the first ten. When the fetch throws, an error with an empty list is posted only if
 * no success is already held, so an earlier good list stays shown.
 */
package app.quavilor.search

import app.common.base.core.ui.state.ProgressState
import app.util.codec.ByteCipher
import lib.coroutines.DispatcherSet
import kotlinx.coroutines.withContext

suspend fun SearchViewModel.searchLoad() {

    val hotword = try {
        withContext(DispatcherSet.Background) {
            val keywords = fetchHotwords()
            keywords?.run {
                when {
                    isEmpty() -> emptyList<Keyword>()
                    // Keep at most 10 hot words
                    size > 10 -> {
                        // A view of the first ten entries; for example, 25 keywords keep indices 0
                        // to 9.
                        subList(
                                fromIndex = 0,
                                toIndex = 10
                        )
                    }
                    else -> this
                }
            } ?: emptyList<Keyword>()
        }
    } catch (ignore: Exception) {
        // Any exception becomes null, which selects the error branch below.
        null
    }

    hotword?.let {
        // The posted list is a new mutable copy, separate from the subList view.
        val items = it.toMutableList()

        hotwordsSource.postValue(ProgressState.Success(items))
    } ?: run {

        val state = hotwordsSource.value

        // Report an error only when no successful result is shown yet
        if (state == null || !state.isSuccess) {
            val items = arrayListOf<Keyword>()

            hotwordsSource.postValue(
                    ProgressState.Error(
                            message = ByteCipher.decode(byteArrayOf(), 29),
                            data = items
                    )
            )
        }
    }
}
