/*
 * Shows the name of the first top scene as a title and opens that scene when the title is tapped.
 * Both the name and the scene id come from the activity-scoped ScenesViewModel.
 */
package app.scenes.landing.content

import androidx.lifecycle.ViewModelProvider
import androidx.databinding.ViewDataBinding
import app.scenes.container.ScenesViewModel
import app.scenes.container.SceneViewModelFactory
import app.ui.LandingLayoutIds
import app.ui.base.binding.BaseBindingFragment
import app.ui.base.binding.BaseViewModel
import app.ui.binding.SingleTextBinding
import app.ui.storage.PrefsHelper
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class ReportFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {

    override fun getLayoutId(): Int {
        return LandingLayoutIds.scenes_fragment_landing_content_report
    }

    override fun onViewBound() {
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), SceneViewModelFactory())
            .get(ScenesViewModel::class.java)
    }

    override fun setupDialogViews() {
    }

    override fun loadDialogData() {
        val viewModel = viewModel as ScenesViewModel
        // A null topSceneIds leaves the title empty and makes the click do nothing, while an empty
        // list makes get(0) throw IndexOutOfBoundsException.
        val topSceneId = viewModel.sceneModel.topSceneIds?.get(0)
        (binding as SingleTextBinding).titleView.text = topSceneId?.let { viewModel.sceneModel.getSceneName(it.toInt()) }
        (binding as SingleTextBinding).titleView.setOnClickListener {
            // For id 19 only, stored preferences are cleared through PrefsHelper before the scene
            // opens.
            if (topSceneId == 19) {
                PrefsHelper.clearPreferences()
            }
            if (topSceneId != null) {
                ScenesManager.getInstance().openScene(requireContext(), topSceneId.toInt())
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
