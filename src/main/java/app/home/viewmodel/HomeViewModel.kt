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
    var  countLiveData = MutableLiveData<Int>()

    var  resultLiveData = MutableLiveData<CleanupResult>()

    /** The scanned group shown by the pages; posted again when files leave it. */
    var  itemLiveData = MutableLiveData<ListItem>()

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

    /** Hands the result of a system delete request (MediaStore) to [resultLiveData] and [cleanState]. */
    fun onActivityResult(requestCode: Int, resultCode: Int) {
        resultLiveData.postValue(CleanupResult(requestCode, resultCode))
        cleanState.postValue(resultCode == Activity.RESULT_OK)
    }
}
