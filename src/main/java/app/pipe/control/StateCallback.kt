/*
 * Receives pause, resume, visibility, finish and error events as separate calls.
 */
package app.pipe.control

interface StateCallback {
    fun onPause()
    fun onResume()
    fun onVisibilityChanged(isVisible: Boolean)
    fun onFinish()
    fun onError(throwable: Throwable)
}
