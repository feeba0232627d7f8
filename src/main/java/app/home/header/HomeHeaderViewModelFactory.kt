/*
 * Answers only a class that HomeHeaderViewModel can be assigned to, with a new instance each call;
 * any other class gets an IllegalArgumentException naming it.
 */
package app.home.header

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the [HomeHeaderViewModel] of the home page's storage card. */
class HomeHeaderViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(HomeHeaderViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return HomeHeaderViewModel() as T
        }
        throw IllegalArgumentException("Unknown view model class: ${modelClass.name}")
    }
}
