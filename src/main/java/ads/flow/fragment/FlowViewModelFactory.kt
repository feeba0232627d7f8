/*
 * ViewModel factory that creates only LinkNavigator instances.
 */
package ads.flow.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.util.codec.KeyDecoder

class FlowViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts requests for any supertype of LinkNavigator, such as
        // ViewModel itself. Any other class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(LinkNavigator::class.java)) {
            return LinkNavigator() as T
        }
        throw IllegalArgumentException(KeyDecoder.decode(byteArrayOf(), 166))
    }

}
