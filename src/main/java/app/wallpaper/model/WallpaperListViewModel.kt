package app.wallpaper.model

import O000OOO0.OO00o.o0oo0OOO
import app.ui.base3.BaseViewModel

class WallpaperListViewModel : BaseViewModel() {

    val itemsLiveData: o0oo0OOO<List<Any>> = o0oo0OOO()

}
