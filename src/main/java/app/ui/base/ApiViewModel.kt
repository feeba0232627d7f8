/*
 * Runs suspend blocks in viewModelScope, so they are cancelled when the view model is cleared.
 */
package app.ui.base

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 描述：有通用API错误处理的基础ViewModel
 */
open class ApiViewModel : ViewModel() {

    fun <T> launch(block: suspend () -> T): Job {
        return viewModelScope.launch {
            try {
                // The result is dropped, and any throwable is printed rather than rethrown.
                block()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

}
