package app.cleanup.appmanager

import androidx.lifecycle.Observer

/**
 * Boolean observer that ignores every update.
 */
object NoOpBooleanObserver : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
    }
}
