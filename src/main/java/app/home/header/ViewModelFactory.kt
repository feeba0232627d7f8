/*
 * Supplies ScenesComponent to the lifecycle ViewModelProvider, building a new HomeRepository over
 * a new HomeDataImpl on each call; any other requested class makes create throw
 * IllegalArgumentException.
 */
package app.home.header

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.cleanup.repository.HomeRepository
import home.data.impl.HomeDataImpl

/**
 * Providing ViewModels
 */
class ViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ScenesComponent::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ScenesComponent(HomeRepository(HomeDataImpl())) as T
        }
        throw IllegalArgumentException(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 10))
    }
}
