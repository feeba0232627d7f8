/*
 * Reacts to a CleanupResult. While ChildFragment.VIDEO is null, a result code of -1 invokes the
 * fragment's pageState callback, and the callback is then cleared whatever the code was, so it
 * fires at most once.
 */
package app.media.clean.ui

import app.model2.CleanupResult
import com.vellafen.module.bean.ChildFragment
import com.vellafen.module.cyleLor.VideoCleanFragment
import androidx.lifecycle.Observer

class VideoCleanObserver<T : Any?>(private val fragment: VideoCleanFragment) : Observer<Any?> {

    override fun onChanged(result: Any?) {
        val cleanupResult = result as CleanupResult
        if (ChildFragment.VIDEO==null) {
            if (cleanupResult.resultCode == -1) {
                val callback = fragment.pageState
                if (callback != null) {
                    callback.invoke()
                }
            }
            fragment.pageState = null
        }
    }
}
