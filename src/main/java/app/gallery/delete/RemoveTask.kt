/*
 * Plain holder for the media item to remove, a context and an optional status callback.
 */
package app.gallery.delete

import android.content.Context
import app.gallery.ui.model.MediaItem2
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus

class RemoveTask(
    val mediaToRemove: MediaItem2,
    val context: Context,
    val listener: ((RemoveStatus) -> Unit)?
) {

}
