/*
 * Forwards a paged, sorted media request for one bucket to the repository in viewModelScope. The
 * call returns before the request finishes.
 */
package gallery.repository

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun GalleryViewModel.getMediaData(context: Context,
                                  bucket: String,
                                  offset: Int,
                                  limit: Int,
                                  sortOrder: String) {
    viewModelScope.launch {
        repository.getMediaData(context, bucket, offset, limit, sortOrder)
    }
}
