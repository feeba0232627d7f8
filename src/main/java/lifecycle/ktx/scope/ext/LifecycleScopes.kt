package lifecycle.ktx.scope.ext

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** The view model's coroutine scope: its work ends when the view model is cleared. */
fun ViewModel.asLifecycleScope(): CoroutineScope = viewModelScope
