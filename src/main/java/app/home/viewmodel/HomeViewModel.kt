package app.home.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.base.binding.BaseViewModel
import app.model2.CleanupResult
import ad.callback.ListItem

class HomeViewModel : BaseViewModel() {

    /** The sort / filter code picked in a page's tab menu (1, 2, 4 ... 512); the pages re-sort on a change. */
    var  countLiveData = ActionLiveData()

    var  resultLiveData = MutableLiveData<CleanupResult>()

    /** The scanned group shown by the pages; posted again when files leave it. */
    var  itemLiveData = ItemLiveData()

    var  appComponent: ListItem? = null

    /** Result of a system delete request: true when the user allowed it. */
    val cleanState = MutableLiveData<Boolean>()

    class Factory : ViewModelProvider.Factory {
        override fun <T: ViewModel> create(modelClass: Class<T>): T {
            return HomeViewModel() as T
        }
    }

    /** The page's media type (2 images, 3 videos, 4 documents). */
    var  counter = 0

    // The pages read the media type and the two live data under several names.
    val mode: Int get() = counter
    val mediaType: Int get() = counter
    val page: Int get() = counter
    val tabItems: Int get() = counter

    val action: ActionLiveData get() = countLiveData
    val events: ActionLiveData get() = countLiveData
    val actionLiveData: ActionLiveData get() = countLiveData
    val stateLiveData: ActionLiveData get() = countLiveData
    val typeSelector: ActionLiveData get() = countLiveData
    val stateHolder: ActionLiveData get() = countLiveData
    val binding: ActionLiveData get() = countLiveData
    val state: ActionLiveData get() = countLiveData
    val actionEvent: ActionLiveData get() = countLiveData

    val item: ListItem? get() = appComponent
    val selectedItem: ListItem? get() = appComponent
    val itemData: ItemLiveData get() = itemLiveData
    val itemChanges: ItemLiveData get() = itemLiveData

    /** Hands the result of a system delete request (MediaStore) to [resultLiveData] and [cleanState]. */
    fun onActivityResult(requestCode: Int, resultCode: Int) {
        resultLiveData.postValue(CleanupResult(requestCode, resultCode))
        cleanState.postValue(resultCode == Activity.RESULT_OK)
    }

    /** Live sort / filter code; each setter posts the code. */
    class ActionLiveData : MutableLiveData<Int>() {
        fun select(code: Int) = postValue(code)
        fun setState(code: Int) = postValue(code)
        fun send(code: Int) = postValue(code)
        fun clear(code: Int) = postValue(code)
    }

    /** Live scanned group; each setter posts the group. */
    class ItemLiveData : MutableLiveData<ListItem>() {
        fun refresh(item: ListItem?) = postValue(item)
        fun post(item: ListItem?) = postValue(item)
        fun postItem(item: ListItem?) = postValue(item)
    }
}
