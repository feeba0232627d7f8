package app.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.base.binding.BaseViewModel
import app.model2.CleanupResult
import ad.callback.ListItem

class HomeViewModel : BaseViewModel() {

    var  countLiveData = MutableLiveData<Int>()

    var  resultLiveData = MutableLiveData<CleanupResult>()

    var  itemLiveData = MutableLiveData<ListItem>()

    lateinit var  appComponent: CleanupResult

    class Factory : ViewModelProvider.Factory {
        override fun <T: ViewModel> create(modelClass: Class<T>): T {
            return HomeViewModel() as T
        }
    }

    var  counter = 0


}
