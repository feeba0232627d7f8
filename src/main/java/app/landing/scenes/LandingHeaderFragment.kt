package app.landing.scenes

import androidx.lifecycle.ViewModelProvider

import app.scenes.R
import app.scenes.container.SceneViewModelFactory
import app.scenes.container.ScenesViewModel
import app.ui.base.binding.BaseBindingFragment
import app.ui.base.binding.BaseViewModel
import app.ui.binding.BaseTitleSubtitleBinding

class LandingHeaderFragment : BaseBindingFragment() {
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), SceneViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun bindViews() {
        (binding as BaseTitleSubtitleBinding).tvSubtitle.text = (viewModel as ScenesViewModel).sceneConfig.title
        (binding as BaseTitleSubtitleBinding).tvTitle.text = (viewModel as ScenesViewModel).sceneConfig.subtitle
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
