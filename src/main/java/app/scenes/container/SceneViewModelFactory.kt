/*
 * Builds ScenesViewModel instances for a ViewModelProvider and throws IllegalArgumentException for
 * any other requested class.
 */
package app.scenes.container

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.util.codec.decryptString

class SceneViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches supertypes of ScenesViewModel, which then get a
        // ScenesViewModel too.
        if (modelClass.isAssignableFrom(ScenesViewModel::class.java)) {
            return ScenesViewModel() as T
        }
        throw IllegalArgumentException(decryptString(byteArrayOf(), 250))
    }
}
