package lib.base.ext.lifecycle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** The coroutine scopes that lifecycle owners give their work. */
object OwnerUtils {

    /** The scope of [viewModel]: its work ends when the view model is cleared. */
    @JvmStatic
    fun toOwner(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
