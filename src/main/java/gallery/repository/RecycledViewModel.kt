/*
 * Exposes two item lists from a cleanup repository, picks one by a year key, and inserts items off
 * the main thread.
 */
package gallery.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.data.model.Item
import app.ui.base.binding.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class RecycledViewModel(val repository: CleanupRepository): BaseViewModel() {

    val items = repository.itemsForFirstTitle
    val altItems = repository.itemsForSecondTitle


    fun insert(item: Item) {
        // Dispatchers.IO keeps the repository insert off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            repository.insert(item)
        }
    }

    /**
     * Returns altItems only when year equals the string produced by the call below. Any other year
     * gets items, so unknown keys never return null.
     */
    fun getItemsFor(year: String): LiveData<List<Item>> {
        return when (year) {
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 100) -> altItems
            else -> items
        }
    }

    class Factory(val repository: CleanupRepository ):
        ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return RecycledViewModel(repository) as T
        }

    }

}
