/*
 * Holds the timeout progress LiveData and the running job, and cancels that job when the view
 * model is cleared.
 */
package app.launch.ui.timeout

import androidx.lifecycle.MutableLiveData
import app.ui.base.binding.BaseViewModel
import kotlinx.coroutines.Job

class TimeoutViewModel : BaseViewModel() {
    val progress = MutableLiveData<Float>()
    /**
     * While null, onCleared has nothing to cancel.
     */
    var job: Job? = null

    override fun onCleared() {
        job?.let { it.cancel() }
    }
}
