/*
 * Shares the activity-scoped view model made by SceneViewModelFactory and writes its scene config
 * into the title and subtitle views when the base class asks for dialog data.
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

/**
 * Result page header in report mode: the scene's title over its report line (the config's extra text, else its
 * summary).
 */
class LandingHeaderReportFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {
    override fun createViewModel(): BaseViewModel {
        // Scoping to the activity gives this header the same instance, and so the same
        // sceneConfig, as the other fragments of that activity.
        return ViewModelProvider(requireActivity(), SceneViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun loadDialogData() {
        // Both casts assume the model built above and a BaseTitleSubtitleBinding layout; anything
        // else throws ClassCastException.
        val config = (viewModel as ScenesViewModel).sceneConfig
        (binding as BaseTitleSubtitleBinding).titleText.text = config.title
        (binding as BaseTitleSubtitleBinding).subtitleText.text = config.extra ?: config.summary
    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_header_default
    }

    override fun initData() {}

    override fun initListener() {}
}
