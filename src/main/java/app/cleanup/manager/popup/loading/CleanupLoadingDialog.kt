/*
 * Loading dialog that builds an endless rotation animation for its icon. The init block sets the
 * content view before looking up iv_loading, because findViewById only finds views once the layout
 * is in place. Both cancel and dismiss stop the animation and clear it from the icon after the
 * base class closes the dialog.
 */
package app.cleanup.manager.popup.loading

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import app.cleanup.feature.appmanager.R
import app.cleanup.feature.appmanager.ResourceIds

class CleanupLoadingDialog(context: Context) :
    Dialog(context, R.style.LoadingDialogTheme) {
    val loadingIcon: ImageView
    val spinAnimation: RotateAnimation
    init {
        setContentView(ResourceIds.cleanup_app_manager_dialog_loading)
        loadingIcon = findViewById<View>(R.id.iv_loading) as ImageView
        // The pivot is 0.5 of the view's own width and height, which is its center. The icon turns
        // 0 to 360 degrees in 1000 ms and restarts at 0, giving one full turn per second.
        spinAnimation = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        spinAnimation.run {
            duration = 1000
            repeatCount = RotateAnimation.INFINITE
            interpolator = LinearInterpolator()
            repeatMode = RotateAnimation.RESTART
        }

    }

    override fun cancel() {
        super.cancel()
        spinAnimation.cancel()
        loadingIcon.clearAnimation()
    }

    override fun dismiss() {
        super.dismiss()
        spinAnimation.cancel()
        loadingIcon.clearAnimation()
    }
}
