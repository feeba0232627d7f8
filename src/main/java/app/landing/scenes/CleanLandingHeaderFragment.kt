/*
 * Shows a landing header whose title and subtitle come from the scene config in the
 * activity-scoped ScenesViewModel. createViewModel fetches that shared model, and loadDialogData
 * copies both strings into the bound views.
 */
package app.landing.scenes

import androidx.lifecycle.ViewModelProvider
import androidx.databinding.ViewDataBinding
import app.scenes.container.SceneViewModelFactory
import app.scenes.container.ScenesViewModel
import app.ui.LandingLayoutIds
import app.ui.base.binding.BaseBindingFragment
import app.ui.base.binding.BaseViewModel
import app.ui.binding.ConstraintTextBinding

class CleanLandingHeaderFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {
    override fun getLayoutId(): Int = LandingLayoutIds.scenes_fragment_landing_header_clean

    override fun createViewModel(): BaseViewModel {
        // Scoping to the activity means sibling header fragments read the same ScenesViewModel
        // instance and its scene config.
        return ViewModelProvider(requireActivity(), SceneViewModelFactory())[ScenesViewModel::class.java]
    }

    override fun setupDialogViews() {

    }

    /**
     * The casts require the layout's binding to be a ConstraintTextBinding and the model to be the
     * ScenesViewModel from createViewModel; otherwise a ClassCastException is thrown.
     */
    override fun loadDialogData() {
        (binding as ConstraintTextBinding).subtitleView.text = (viewModel as ScenesViewModel).getSceneConfig().subtitle
        (binding as ConstraintTextBinding).titleView.text = (viewModel as ScenesViewModel).getSceneConfig().title
    }


    override fun onViewBound() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
