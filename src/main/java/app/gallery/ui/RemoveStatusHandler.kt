/*
 * Callback that receives a removal status for one media item. On success it launches a coroutine
 * that removes the item from the activity. On failure it stores a refresh action on the activity.
 */
package app.gallery.ui

import app.storage.files.ScopeHelper
import app.gallery.ui.model.MediaItem2
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus
import kotlin.jvm.internal.Lambda
import ui.widget.GalleryActivity

class RemoveStatusHandler(val home2: GalleryActivity, val item2: MediaItem2):
    Lambda<Unit>(1), Function1<RemoveStatus, Unit> {

    override fun invoke(status: RemoveStatus) {
        when (status) {
            RemoveStatus.REMOVE_SUCCESS -> {
                // Launches the removal only while the item is still listed in the activity's
                // items.
                if (home2.items.contains(item2)) {
                    ScopeHelper.launch { RemoveItemCoroutine(home2, item2)() }
                }
            }

            RemoveStatus.REMOVE_FAILED -> {
                // The refresh action is built around this handler itself.
                home2.refreshAction = GalleryRefreshAction(this)
            }

            else -> {

            }
        }
    }
}
