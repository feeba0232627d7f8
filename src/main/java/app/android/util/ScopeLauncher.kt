package app.android.util

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

object ScopeLauncher {

    // Errors thrown by the block are printed and not passed on to the scope.
    fun <T> launch(viewModel: ViewModel, block: suspend () -> T): Job {
        val scope = viewModel.viewModelScope
        return scope.launch {
            try {
                block()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
