/*
 * Starts the repository's bucket loading in viewModelScope, so clearing the model cancels it.
 */
package gallery.repository

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun GalleryViewModel.getBuckets(context: Context) {
    viewModelScope.launch {
        repository.getBuckets(context)
    }
}
