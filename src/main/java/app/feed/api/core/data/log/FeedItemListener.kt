package app.feed.api.core.data.log

import android.util.Log

/**
 * The feed module's error log (the name is the renamer's): each call goes to the platform log at
 * error level, with the throwable's stack trace when one is given.
 */
object FeedItemListener {

    @JvmStatic
    fun logError(tag: String?, message: String?, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }
}
