/*
 * Fills a title/subtitle header from the scene config held by a ScenesViewModel that is shared
 * across the host activity, using the BaseBindingFragment hooks.
 */
package app.landing.scenes

import androidx.lifecycle.ViewModelProvider
import androidx.databinding.ViewDataBinding

import app.scenes.R
import app.scenes.container.SceneViewModelFactory
import app.scenes.container.ScenesViewModel
import app.ui.base.binding.BaseBindingFragment
import app.ui.base.binding.BaseViewModel
import app.ui.binding.BaseTitleSubtitleBinding

class LandingHeaderFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {
    override fun createViewModel(): BaseViewModel {
        // Scoping the provider to requireActivity() hands every fragment of that activity the same
        // ScenesViewModel, and it throws if the fragment is not attached.
        return ViewModelProvider(requireActivity(), SceneViewModelFactory()).get(ScenesViewModel::class.java)
    }

    /**
     * The binding cast holds only if the layout from getLayoutId inflates to
     * BaseTitleSubtitleBinding; otherwise it throws ClassCastException.
     */
    override fun loadDialogData() {
        (binding as BaseTitleSubtitleBinding).subtitleText.text = (viewModel as ScenesViewModel).sceneConfig.title
        (binding as BaseTitleSubtitleBinding).titleText.text = (viewModel as ScenesViewModel).sceneConfig.subtitle
    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_header_default
    }

    override fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initListener() {}
}
