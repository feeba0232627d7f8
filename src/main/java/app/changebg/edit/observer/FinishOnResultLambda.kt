/*
 * Finishes the activity for any result code other than Activity.RESULT_OK, such as
 * RESULT_CANCELED; an OK result leaves it open.
 */
package app.changebg.edit.observer

import android.app.Activity
import app.background.edit.BackgroundEditActivity

/**
 * @param owner BackgroundEditActivity instance
 */
class FinishOnResultLambda(private val owner: BackgroundEditActivity) : (Int) -> Unit {
    override fun invoke(result: Int) {
        if (result != Activity.RESULT_OK) {
            owner.finish()
        }
    }
}
