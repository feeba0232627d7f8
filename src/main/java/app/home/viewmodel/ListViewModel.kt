package app.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.base.binding.BaseViewModel
import app.model2.CleanupGroup
import app.util.codec.StringDecoder

class ListViewModel : BaseViewModel() {

    var itemLiveData = MutableLiveData<CleanupGroup>()

    var state : CleanupGroup = CleanupGroup()

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 168)
        }
    }

    class Factory : ViewModelProvider.Factory {
        override fun <T: ViewModel> create(modelClass: Class<T>): T {
            return ListViewModel() as T
        }
    }

}
