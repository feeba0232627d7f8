/*
 * Creates a JunkViewModel for a ViewModelProvider and rejects any other requested class with an
 * IllegalArgumentException.
 */
package app.junk.viewmodel

import app.util.codec.StringDecoder
import androidx.lifecycle.ViewModel as AppViewModel
import app.feature.junk.ui.viewmodel.JunkViewModel
import androidx.lifecycle.ViewModelProvider

class JunkViewModelFactory : ViewModelProvider.Factory {
    override fun <T : AppViewModel> create(modelClass: Class<T>): T {
        // Supertypes such as ViewModel also pass this check and receive a JunkViewModel.
        if (modelClass.isAssignableFrom(JunkViewModel::class.java)) {
            return JunkViewModel() as T
        }
        throw IllegalArgumentException(StringDecoder.decryptString(byteArrayOf(), 150))
    }
}
