/*
 * Supplies ViewModelProvider with ToolsViewModel instances backed by a new ToolProvider and
 * rejects other classes.
 */
package app.scenes.model.tools

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.cleanup.tools.ToolProvider

import app.util.codec.StringDecoder

class ToolsViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(handle: Class<T>): T {
        // Requests for ToolsViewModel or any of its supertypes pass this check.
        return if (handle.isAssignableFrom(ToolsViewModel::class.java)) {
            ToolsViewModel(ToolProvider()) as T
        } else throw IllegalArgumentException(StringDecoder.decryptString(byteArrayOf(), 68))
    }
}
