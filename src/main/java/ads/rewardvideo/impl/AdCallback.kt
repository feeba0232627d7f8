/*
 * Declares the callbacks for ad loading, readiness, display, click, close and error events.
 */
package ads.rewardvideo.impl

interface AdCallback {
    fun onStart()
    fun onClick()
    fun onClose()
    fun onError(message: String)
    fun onLoadSuccess()
    fun onShow()
    fun onReady()
}
