package app.changebg.edit.observer

import android.app.Activity
import app.background.edit.BackgroundEditActivity

/**
 * Result of the failure dialog of the edit page: confirming opens the gallery to pick another photo, anything
 * else leaves the page.
 */
class DialogResultLambda(private val activity: BackgroundEditActivity) : (Int) -> Unit {
    override fun invoke(result: Int) {
        if (result == Activity.RESULT_OK) {
            OpenGalleryAction(activity).invoke(activity.binding.headerBar.leftButton)
        } else {
            activity.finish()
        }
    }
}
