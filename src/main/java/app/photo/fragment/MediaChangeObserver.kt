/*
 * Wraps a lambda as a ContentObserver, passing each change notification's selfChange flag to
 * callback.
 */
package app.photo.fragment

import android.database.ContentObserver
import android.os.Handler

class MediaChangeObserver(
    val callback: (selfChange: Boolean) -> Unit,
    handler: Handler
) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        callback(selfChange)
    }
}
