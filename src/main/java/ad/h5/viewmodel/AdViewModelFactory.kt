/*
 * A factory builds an AdActionViewModel with a new StoreHolder for any class it can be assigned
 * to, and throws IllegalArgumentException for any other class.
 */
package ad.h5.viewmodel

import app.holder.StoreHolder
import app.util.codec.StringDecoder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AdViewModelFactory : ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(AdActionViewModel::class.java)) {
            val holder = StoreHolder()
            // Each call creates its own StoreHolder.
            return AdActionViewModel(holder) as T
        } else {
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 152))
        }
    }
}
