/*
 * An activity-bound callable action that calls AppContextHelper.showMessage(), starts scene 10
 * through ScenesManager only when AppProxy.isStartLR() is false, and returns true.
 */
package app.launch.ui

import androidx.fragment.app.FragmentActivity
import app.config.AppContextHelper
import app.lifecycle.support.AppProxy
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class SceneCheckAction(private val activity: FragmentActivity) : () -> Any {
    override fun invoke(): Any {
        AppContextHelper.showMessage()
        // When isStartLR() is true, only the message is shown and no scene starts.
        if (!AppProxy.isStartLR()) {
            ScenesManager.getInstance()
                .startScene(activity, 10)
        }
        return true
    }
}
