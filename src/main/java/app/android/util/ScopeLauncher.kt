package app.android.util

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import shared.viewmodel.AppViewModel
import support.lifecycle.getViewModelScope

object ScopeLauncher {

    // Errors thrown by the block are printed and not passed on to the scope.
    fun <T> launch(viewModel: AppViewModel, block: suspend () -> T): Job {
        val scope = viewModel.getViewModelScope()
        return scope.launch {
            try {
                block()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
