/*
 * Toggles btnQuickClean and btnClean of a VideoCleanFragment between clickable at full opacity and
 * unclickable at half opacity, depending on each emitted value.
 */
package app.media.clean.ui

import androidx.lifecycle.Observer
import com.vellafen.module.cyleLor.VideoCleanFragment

/**
 * Disables the clean actions while the observed list is empty and enables them otherwise.
 */
class ListEmptyObserver<T>(val fragment: VideoCleanFragment) : Observer<T> {

    override fun onChanged(list: T) {
        // The cast requires every emitted value to be a List; any other T throws
        // ClassCastException.
        if ((list as List<*>).isEmpty()) {
            fragment.binding.btnQuickClean.isClickable = false
            fragment.binding.btnQuickClean.alpha = 0.5f
            fragment.binding.btnClean.isClickable = false
            fragment.binding.btnClean.alpha = 0.5f
        } else {
            fragment.binding.btnQuickClean.isClickable = true
            fragment.binding.btnQuickClean.alpha = 1.0f
            fragment.binding.btnClean.isClickable = true
            fragment.binding.btnClean.alpha = 1.0f
        }
    }
}
