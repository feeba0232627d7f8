/*
 * Fills _items from queryImages with separators, then registers, once, an observer on external
 * images whose every change relaunches this load in the view model's scope.
 */
package app.changebg.compress

import android.os.Handler
import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import app.base.di.AppComponentHolder as ExpiringCache
import kotlinx.coroutines.launch

suspend fun GalleryViewModel.loadImages() {
    val items = queryImages()
    _items.insertSeparators(items)

    // Reruns triggered by the observer find it already set, so repeated loads do not register a
    // second observer.
    if (observer == null) {
        val app = ExpiringCache.baseAppComponent.application
        val resolver = app.contentResolver
        val observedUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val callback: (Boolean) -> Unit = { selfChange ->
            //  VM 所属のコルーチンで再実行
            viewModelScope.launch { loadImages() }
        }
        val newObserver = MediaObserver2(callback, Handler())
        resolver.registerContentObserver(observedUri, true, newObserver)
        observer = newObserver
    }
}
