/*
 * Shows a header for the current scene: an animation played through the lottie view, plus title
 * and summary text from the activity-scoped ScenesViewModel's scene config. All the work happens
 * in loadDialogData, and the other lifecycle hooks add nothing. For type 10 scenes in the
 * manager's compact mode it also changes the root layout's height.
 */
package app.landing.scenes

import androidx.lifecycle.ViewModelProvider
import androidx.databinding.ViewDataBinding
import app.scenes.container.SceneViewModelFactory
import app.scenes.container.ScenesViewModel
import app.ui.LandingLayoutIds
import app.ui.base.binding.BaseBindingFragment
import app.ui.base.binding.BaseViewModel
import app.ui.binding.BaseTitleTipBinding
import app.util.codec.StringCipher
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class HeaderSpeedFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {

    override fun getLayoutId(): Int {
        return LandingLayoutIds.scenes_fragment_landing_header_speed
    }

    override fun setupDialogViews() {
    }

    override fun loadDialogData() {
        with((binding as BaseTitleTipBinding).lottieView) {
            // The animation source comes from StringCipher.decode at runtime rather than from a
            // literal asset name.
            setAnimation(StringCipher.decode(byteArrayOf(), 28))
            speed = 1f
            repeatCount = 1
            playAnimation()
        }
        (binding as BaseTitleTipBinding).tipText.text = (viewModel as ScenesViewModel).getSceneConfig().summary
        (binding as BaseTitleTipBinding).titleText.text = (viewModel as ScenesViewModel).getSceneConfig().title
        // Type 10 scenes get a fixed 300px root height when the manager's compact mode is on
        if ((viewModel as ScenesViewModel).getSceneConfig().type == 10 && ScenesManager.getInstance().isCompactMode()) {
            (binding as BaseTitleTipBinding).rootLayout.also {
                // The value 300 is in pixels, not dp. Reassigning layoutParams and then calling
                // requestLayout makes the new height apply in the next layout pass.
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

    /**
     * Uses the same activity-scoped ScenesViewModel as HeaderEnvelopeFragment, so the scene config
     * is the one the host activity set up.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), SceneViewModelFactory()).get(ScenesViewModel::class.java)
    }
}
