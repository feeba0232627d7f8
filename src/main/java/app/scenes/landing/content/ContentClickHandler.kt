/*
 * Handles a tap on a landing-list item by logging two analytics events through EventDispatcher and
 * then asking the tapped SceneLandingDialog to show its landing in the fragment's context. The
 * first event carries the scene config key, and the second describes the dialog and the tapped
 * scene. The fragment's viewModel must be a ScenesViewModel.
 */
package app.scenes.landing.content

import android.content.Context
import android.view.View
import androidx.collection.ArrayMap
import app.lifecycle.support.EventDispatcher
import app.base.ui.BaseItemAdapter
import app.ui.base.binding.BaseBindingFragment
import app.cache.request.ConfigHolder as SceneInfo
import app.scenes.container.ScenesViewModel
import app.scenes.landing.SceneLandingDialog
import app.util.codec.StringDecoder
import O000OOO0.oo0O0O.oOooo0Oo
import java.util.HashMap

class ContentClickHandler(val fragment: BaseBindingFragment<*, *>) :
    BaseItemAdapter.OnItemClickListener<Any> {

    override fun onItemClick(view: View, position: Int, item: Any) {
        // An item of any other type makes this cast throw ClassCastException.
        val scene = item as SceneLandingDialog
        val key: String = (fragment.viewModel as ScenesViewModel).sceneConfig.key
        EventDispatcher.onEvent(
            StringDecoder.decode(byteArrayOf(), 126),
            ArrayMap<String, String>().apply {
                this[StringDecoder.decode(byteArrayOf(), 114)] = key
            }
        )
        val viewModel: ScenesViewModel = (fragment.viewModel as ScenesViewModel)
        val model = viewModel.sceneModel
        val viewModelInfo: SceneInfo = model.info
        val eventParams = HashMap<String, String>()
        // Appends every scene name followed by a plus, so names A and B give "A+B+" and an empty
        // sceneIds gives an empty string.
        var sceneList = ""
        model.sceneIds.forEach {
            sceneList += "${model.getSceneName(it)}+"
        }
        // Only types 201 and 202 add an extra parameter, and any other value adds none.
        when (model.dialogType) {
            201 -> {
                eventParams[StringDecoder.decode(byteArrayOf(), 97)] = sceneList
            }
            202 -> {
                eventParams[StringDecoder.decode(byteArrayOf(), 217)] = StringDecoder.decode(byteArrayOf(), 68)
            }
        }
        eventParams[StringDecoder.decode(byteArrayOf(), 221)] = viewModelInfo.name
        // The position indexes sceneIds, so the adapter rows must line up with it, and a position
        // past its end throws.
        eventParams[oOooo0Oo.ooOo0o00(byteArrayOf(), 82)] = model.getSceneName(model.sceneIds[position])
        EventDispatcher.onEvent(oOooo0Oo.ooOo0o00(byteArrayOf(), 49), eventParams)
        val context: Context = fragment.requireContext()
        scene.tryShowLanding(context)
    }

}
