package app.junk.viewmodel

import app.util.codec.StringDecoder
import lib.lifecycle.AppViewModel
import androidx.lifecycle.ViewModelProvider

class JunkViewModelFactory : ViewModelProvider.Factory {
    override fun <T : AppViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(JunkViewModel::class.java)) {
            return JunkViewModel() as T
        }
        throw IllegalArgumentException(StringDecoder.decryptString(byteArrayOf(), 150))
    }
}
