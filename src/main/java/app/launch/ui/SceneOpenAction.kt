/*
 * An activity-bound callable action that shows the message, then starts scene 12 with no condition
 * and returns true.
 */
package app.launch.ui

import androidx.fragment.app.FragmentActivity
import app.config.AppContextHelper
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class SceneOpenAction(private val activity: FragmentActivity) : () -> Any {
    override fun invoke(): Any {
        AppContextHelper.showMessage()
        ScenesManager.getInstance()
            .startScene(activity, 12)
        return true
    }
}
