package app.home.header

import app.android.util.ScopeLauncher
import app.cleanup.home.BaseHomeViewModel
import app.cleanup.home.LoadHomeData
import app.cleanup.repository.HomeRepository

/** View model of the home page: loads the grids' entries from [repository] into [homeData] when created. */
class ScenesComponent(repository: HomeRepository) : BaseHomeViewModel(repository) {

    init {
        refresh()
    }

    /** Loads the home data again (the entries' new marks and order may have changed). */
    fun refresh() {
        ScopeLauncher.launch(this) {
            LoadHomeData(this).load()
        }
    }
}
