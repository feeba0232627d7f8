package app.cleanup.appmanager

import StringDecoder.observe.LiveDataObserver

/**
 * Boolean observer that ignores every update.
 */
object NoOpBooleanObserver : LiveDataObserver<Boolean?> {
    override fun onChanged(value: Boolean?) {
    }
}
