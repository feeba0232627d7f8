/*
 * Exposes the repository's video and bucket data to the UI and holds the current list position. A
 * nested factory passes one repository to each model it creates.
 */
package gallery.repository

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.base.binding.BaseViewModel

class GalleryViewModel(val repository: GalleryRepository): BaseViewModel() {

    val items = repository.videosData
    val buckets = repository.bucketsData

    /** Current position in the shown list. */
    var position = 0

    companion object {
        const val FLAG_NONE = 0

        init {
            // Result is discarded
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 71)
        }
    }


    class Factory(val repository: GalleryRepository):
        ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and casts a new GalleryViewModel to T.
            return GalleryViewModel(repository) as T
        }

    }

}
