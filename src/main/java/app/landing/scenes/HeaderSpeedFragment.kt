package app.landing.scenes

import androidx.lifecycle.ViewModelProvider
import app.scenes.container.SceneViewModelFactory
import app.scenes.container.ScenesViewModel
import app.ui.LandingLayoutIds
import app.ui.base.binding.BaseBindingFragment
import app.ui.base.binding.BaseViewModel
import app.ui.binding.BaseTitleTipBinding
import app.util.codec.StringCipher
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class HeaderSpeedFragment : BaseBindingFragment() {

    override fun getLayoutId(): Int {
        return LandingLayoutIds.scenes_fragment_landing_header_speed
    }

    override fun setupDialogViews() {
    }

    override fun loadDialogData() {
        with((getBinding() as BaseTitleTipBinding).lottieView) {
            setAnimation(StringCipher.decode(byteArrayOf(), 28))
            speed = 1f
            repeatCount = 1
            playAnimation()
        }
        (getBinding() as BaseTitleTipBinding).tipText.text = (getViewModel() as ScenesViewModel).getSceneConfig().refCount
        (getBinding() as BaseTitleTipBinding).titleText.text = (getViewModel() as ScenesViewModel).getSceneConfig().rank
        // Type 10 scenes get a fixed 300px root height when the manager's compact mode is on
        if ((getViewModel() as ScenesViewModel).getSceneConfig().type == 10 && ScenesManager.getInstance().isCompactMode()) {
            (getBinding() as BaseTitleTipBinding).rootLayout.also {
                val lp = it.layoutParams
                lp.height = 300
                it.layoutParams = lp
            }.requestLayout()
        }
    }

    override fun onViewBound() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), SceneViewModelFactory()).get(ScenesViewModel::class.java)
    }
}
