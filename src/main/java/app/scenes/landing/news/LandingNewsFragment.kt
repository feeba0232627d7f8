/*
 * Shows a landing screen whose style is picked once, at random, from the features currently
 * enabled, and fills two frames of the bound layout with that style through an activity-scoped
 * scenes view model. Leaving by the back key or the toolbar's navigation icon first reports an
 * event about the shown scenes, then opens an ARouter route and finishes the hosting activity.
 * Because the view model is shared with the activity, reportLanding reads the same sceneModel the
 * frames were filled from.
 */
package app.scenes.landing.news

import O000OOO0.oo0O0O.oOooo0Oo
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.launcher.ARouter
import app.ui.base.binding.BaseBindingFragment
import app.ui.base.binding.BaseViewModel
import com.app.scenes.R
import app.ui.binding.FrameContainerBinding2
import app.scenes.container.SceneViewModelFactory
import app.scenes.container.ScenesViewModel
import app.lifecycle.support.EventDispatcher as CoreLogWrap
import app.lifecycle.support.AppInfo
import app.util.codec.StringDecoder
import com.skin.core.res.style.helper.ThemeHelper

import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider

import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager

import kotlin.random.Random

class LandingNewsFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {
    /**
     * Enabled from creation, so the dispatcher hands it back presses ahead of callbacks added
     * earlier.
     */
    inner class BackPressedCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            reportLanding(this@LandingNewsFragment)
            ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 100)).navigation()
            requireActivity().finish()
        }
    }

    /**
     * Set once in init and never changed, so both frames always use the same style for this
     * instance.
     */
    val landingStyle: ScenesLandingStyle

    init {
        val arrayList = ArrayList<ScenesLandingStyle>()
        if (ScenesManager.getInstance().isSpeedEnabled()) {
            arrayList.add(ScenesLandingStyle.SPEED)
        }
        if (ScenesManager.getInstance().isCleanEnabled()) {
            arrayList.add(ScenesLandingStyle.CLEAN)
        }
        if (!AppInfo.isStartLR()) {
            arrayList.add(ScenesLandingStyle.NEWS)
        }
        // With speed and news both available, each is picked with chance 1/2; if no condition
        // holds the list is empty and random throws NoSuchElementException.
        landingStyle = arrayList.random(Random.Default)
    }

    override fun createViewModel(): BaseViewModel {
        // The activity is the owner, so fragments in the same activity get the same
        // ScenesViewModel instance.
        return ViewModelProvider(requireActivity(), SceneViewModelFactory())
            .get(ScenesViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_news
    }

    override fun loadDialogData() {
        // Added without a lifecycle owner, so the callback stays on the dispatcher until removed,
        // and each call here adds another.
        activity?.onBackPressedDispatcher?.addCallback(BackPressedCallback())
        (binding as FrameContainerBinding2).state.rootLayout.setBackgroundResource(ThemeHelper.getBackgroundRes(requireContext()))
        (binding as FrameContainerBinding2).state.toolbar.run {
            title = (viewModel as ScenesViewModel).sceneConfig.name
            setNavigationOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    reportLanding(this@LandingNewsFragment)
                    ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 144)).navigation()
                    requireActivity().finish()
                }
            })
        }
        (viewModel as ScenesViewModel).sceneModel.showByStyle(
            requireActivity(),
            (binding as FrameContainerBinding2).bottomFrame,
            landingStyle
        )
        (viewModel as ScenesViewModel).sceneModel.showLanding(
            requireActivity(),
            (binding as FrameContainerBinding2).topFrame,
            landingStyle
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewBound() {
    }

    override fun setupDialogViews() {
    }

    companion object {
        /**
         * Runs once, when the companion is first initialized; the result is discarded.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 101)
        }

        // Reports the landing page event with the shown scenes before leaving
        fun reportLanding(fragment: LandingNewsFragment) {
            val model = (fragment.viewModel as ScenesViewModel).sceneModel
            val info = model.info
            val params = HashMap<String, String>()
            var scenesName = ""
            // Names with a trailing plus: scenes named A and B give "A+B+"; no scene ids leave an
            // empty string.
            for (id in model.sceneIds) {
                scenesName += model.getSceneName(id) + "+"
            }
            // Only dialog types 201 and 202 add an extra parameter; any other type adds none.
            when (model.dialogType) {
                201 -> {
                    params[oOooo0Oo.ooOo0o00(byteArrayOf(), 87)] = scenesName
                }
                202 -> {
                    params[oOooo0Oo.ooOo0o00(byteArrayOf(), 40)] = StringDecoder.decode(byteArrayOf(), 4)
                }
            }
            params[StringDecoder.decode(byteArrayOf(), 195)] = info.name
            params[oOooo0Oo.ooOo0o00(byteArrayOf(), 159)] = oOooo0Oo.ooOo0o00(byteArrayOf(), 71)
            // Sends the event with every entry gathered above.
            CoreLogWrap.onEvent(StringDecoder.decode(byteArrayOf(), 57), params)
        }
    }
}
