/*
 * Base view model that runs coroutine work in viewModelScope and reports progress through
 * uiEvents. It also holds Rx disposables, which are disposed when the model is cleared.
 */
package app.ui.base3

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {
    val channel = io.reactivex.rxjava3.disposables.CompositeDisposable()
    fun sendEvent(event: io.reactivex.rxjava3.disposables.Disposable) {
        channel.add(event)
    }

    val uiEvents = MutableLiveData<UiEvent>()


    /**
     * Posts ShowLoading, runs block, then posts HideLoading. If block throws, HideLoading is not
     * posted. A cancellation goes to onCancel, if given, and any other exception is posted as a
     * MessageEvent carrying its possibly null message.
     */
    fun launch(
        context: CoroutineContext = EmptyCoroutineContext, onCancel: ((Throwable) -> Unit)? = null, block: suspend CoroutineScope.() -> Unit
    ) {
        viewModelScope.launch(context) {
            try {
                uiEvents.postValue(ShowLoading)

                block.invoke(this)

                uiEvents.postValue(HideLoading)
            } catch (e: Exception) {
                if (e is CancellationException) {
                    onCancel?.invoke(e)
                } else {
                    uiEvents.postValue(MessageEvent(e.message))
                }
            }
        }
    }

    override fun onCleared() {
        Log.i(javaClass.simpleName, O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 109))
        // After this call, CompositeDisposable disposes anything later added to channel at once.
        channel.dispose()
    }
}
