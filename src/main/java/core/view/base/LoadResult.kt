package core.view.base

import androidx.appcompat.app.AppCompatActivity

/**
 * The root of the app's activities: an [AppCompatActivity] whose pages can be closed by their fragments
 * ([finishPage]). The screens' set-up hooks are in app.ui.base.BaseActivity.
 */
open class LoadResult : AppCompatActivity() {

    /** Closes this page unless it is already closing. */
    open fun finishPage() {
        if (!isFinishing) finish()
    }
}
