/*
 * Creates CoolDownViewModel instances for ViewModelProvider, such as the fragment's
 * activity-scoped lookup. Any other requested class throws IllegalArgumentException.
 */
package app.scenes.cooldown

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.util.codec.StringDecoder

/**
 * ViewModel factory for cooldown scene
 */
class ViewModelFactory : ViewModelProvider.Factory {
    
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes of CoolDownViewModel, such as ViewModel itself.
        if (modelClass.isAssignableFrom(CoolDownViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CoolDownViewModel() as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 180))
    }
}
