package core.news.kit.ui.base

import android.app.Activity

/** Closes [activity], without a window animation, once its content was swiped away. */
class SwipeFinishListener(private val activity: Activity) : SwipeLayout.SwipeListener {

    override fun onSwipeFinish() {
        if (!activity.isFinishing) {
            activity.finish()
            activity.overridePendingTransition(0, 0)
        }
    }
}
