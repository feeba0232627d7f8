/*
 * Shared view model state: two LiveData events that the binding activity and fragment bases
 * observe to finish or dismiss.
 */
package app.ui.base.binding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.module.base.placeholder.Placeholder

abstract class BaseViewModel : ViewModel() {
    /**
     * 关闭当前包含Activity，若包含dialog，支持dialog与Activity一起关闭
     */
    val finishEvent = MutableLiveData<Boolean>()

    /**
     * [Placeholder] 事件，Fragment 收到后关闭当前对话框
     */
    val navigationEvent = MutableLiveData<Placeholder>()
}
