package app.media.clean.ui

import androidx.lifecycle.Observer
import com.vellafen.module.cyleLor.VideoCleanFragment

/**
 * Disables the clean actions while the observed list is empty and enables them otherwise.
 */
class ListEmptyObserver<T>(val fragment: VideoCleanFragment) : Observer<T> {

    override fun onChanged(list: T) {
        if ((list as List<*>).isEmpty()) {
            fragment.binding.subtitleText.isClickable = false
            fragment.binding.subtitleText.alpha = 0.5f
            fragment.binding.titleText.isClickable = false
            fragment.binding.titleText.alpha = 0.5f
        } else {
            fragment.binding.subtitleText.isClickable = true
            fragment.binding.subtitleText.alpha = 1.0f
            fragment.binding.titleText.isClickable = true
            fragment.binding.titleText.alpha = 1.0f
        }
    }
}
