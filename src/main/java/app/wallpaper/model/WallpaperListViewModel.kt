/*
 * Exposes observable LiveData holding a list of untyped items for observers.
 */
package app.wallpaper.model

import androidx.lifecycle.MutableLiveData
import app.ui.base3.BaseViewModel

class WallpaperListViewModel : BaseViewModel() {

    val itemsLiveData: MutableLiveData<List<Any>> = MutableLiveData()

}
