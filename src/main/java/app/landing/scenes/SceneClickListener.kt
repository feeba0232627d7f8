/*
 * Starts the scene with the given id when a view is clicked, clearing stored preferences first for
 * scene 19; a null id makes the click do nothing.
 */
package app.landing.scenes

import android.content.Context
import android.view.View
import app.ui.storage.PrefsHelper
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class SceneClickListener(val fragment: LandingHeaderReportFragment, val nSceneId: Int?) :
    View.OnClickListener {
    override fun onClick(v: View) {
        if (nSceneId != null && nSceneId == 19) {
            PrefsHelper.clearPreferences()
        }
        if (nSceneId != null) {
            // requireContext throws if the fragment is detached when the click arrives.
            val context: Context = fragment.requireContext()
            ScenesManager.getInstance().startScene(context, nSceneId)
        }
    }

}
