package app.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.base.binding.BaseViewModel
import app.model2.CleanupGroup
import app.util.codec.StringDecoder

class ListViewModel : BaseViewModel() {

    var itemLiveData = GroupLiveData()

    var state : CleanupGroup = CleanupGroup()

    /** The page state, under the name the page observes it by. */
    val cleanState: GroupLiveData
        get() = itemLiveData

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

    /** Live page state; [update] and [emit] post the state (they are called from the main and scan threads). */
    class GroupLiveData : MutableLiveData<CleanupGroup>() {
        fun update(group: CleanupGroup) = postValue(group)
        fun emit(group: CleanupGroup) = postValue(group)
    }

}
