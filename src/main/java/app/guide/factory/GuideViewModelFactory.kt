/*
 * Gives ViewModelProvider a new GuideStateImpl on each create call and rejects requested classes
 * it cannot serve.
 */
package app.guide.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class GuideViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for GuideStateImpl or a supertype such as ViewModel; any other class throws.
        if (!modelClass.isAssignableFrom(GuideStateImpl::class.java)) {
            throw IllegalArgumentException(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 40))
        }
        @Suppress("UNCHECKED_CAST")
        return GuideStateImpl() as T
    }
}
