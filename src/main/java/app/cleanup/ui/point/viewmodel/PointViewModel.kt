/*
 * Holds the point screen's menu as LiveData and reloads it from a coroutine on request.
 */
package app.cleanup.ui.point.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cache.request.TypeTag
import app.ui.base.binding.BaseViewModel
import kotlinx.coroutines.launch

class PointViewModel : BaseViewModel() {
    /**
     * The holder is built on the first getMenuList call and then reused.
     */
    private val menuLazy = lazy(MenuRepositoryFactory)

    private val menuLiveData = MutableLiveData<List<TypeTag>>()

    /**
     * Reassigning menuData does not change where getMenuList publishes.
     */
    var menuData: MutableLiveData<List<TypeTag>> = menuLiveData

    // Loads the menu entries and publishes them to menuLiveData.
    fun getMenuList() {
        viewModelScope.launch {
            menuLiveData.value =
                menuLazy.value.scanner.getIssues()
        }
    }
}
