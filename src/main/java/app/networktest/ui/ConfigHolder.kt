/*
 * Builds NetworkTestViewModel instances for a ViewModelProvider and rejects any requested class
 * that cannot hold a NetworkTestViewModel.
 */
package app.networktest.ui

import O000OOO0.oo0O0O.oOooo0Oo
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ConfigHolder : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Asking for ViewModel itself also passes this check, because any supertype of
        // NetworkTestViewModel is assignable from it.
        if (!modelClass.isAssignableFrom(NetworkTestViewModel::class.java)) {
            throw IllegalArgumentException(oOooo0Oo.ooOo0o00(byteArrayOf(), 42))
        }
        return NetworkTestViewModel() as T
    }
}
