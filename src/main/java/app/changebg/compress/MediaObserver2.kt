package app.changebg.compress

import android.database.ContentObserver
import android.os.Handler

/**
 * Custom [ContentObserver] that forwards content changes to [callback].
 *
 * @param handler Handler used for the callback
 * @param callback function to handle change in content
 */
class MediaObserver2(val callback: (Boolean) -> Unit, handler: Handler?) :
    ContentObserver(handler) {

    override fun onChange(selfChange: Boolean) {
        callback(selfChange)
    }
}
