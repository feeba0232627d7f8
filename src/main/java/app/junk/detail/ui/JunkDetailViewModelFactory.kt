/*
 * Builds JunkDetailViewModel for ViewModelProvider; any other requested class gets an
 * IllegalArgumentException.
 */
package app.junk.detail.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class JunkDetailViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(JunkDetailViewModel::class.java)) {
            return JunkDetailViewModel() as T
        }
        throw IllegalArgumentException(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 211))
    }

}
