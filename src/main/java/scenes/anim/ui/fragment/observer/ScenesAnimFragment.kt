/*
 * Binds a Lottie scene screen to the shared ScenesViewModel and sets its header, title and task
 * list. initView fills the text, styles the toolbar and watches adLoadedData. Each observe
 * override first sets labels or child content, then passes the lottie view and the given consumer
 * to a ViewModel play method.
 */
package scenes.anim.ui.fragment.observer

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.scenes.anim.R
import app.ui.binding.LottieFrameBinding
import app.scenes.container.SceneViewModelFactory
import app.scenes.container.ScenesViewModel
import app.task.ui.TaskListFragment
import app.ui.base.binding.BaseViewModel
import ad.callback.Consumer
import app.ads.util.FragmentHelper
import app.util.text.StringBuildHelper
import app.util.codec.StringDecoder
import app.widget.text.span.style.util.SnackbarHost as SpanHelper
import com.vellafen.sceneslib.ui.LottieFragment

class ScenesAnimFragment :
    LottieFragment<ViewDataBinding, BaseViewModel>() {
    override fun getLayoutId(): Int = R.layout.scenes_fragment_scenes_anim

    override fun onViewBound() {}
    override fun setupDialogViews() {
        super.setupDialogViews()
    }

    override fun initView() {
        val spannableString =
            SpanHelper.highlight(StringDecoder.decode(byteArrayOf(), 77), emptyArray(), Color.parseColor(StringDecoder.decode(byteArrayOf(), 119)))
        frameBinding.includedBinding.primaryText.text = spannableString

        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed, so
        // the observer never touches a stale binding.
        scenesViewModel.adLoadedData.observe(
            viewLifecycleOwner,
            VisibilityObserver(this)
        )

        frameBinding.includedHeader.rootLayout.setBackgroundResource(android.R.color.transparent)
        frameBinding.includedHeader.toolbar.title = scenesViewModel.sceneConfig.name

        // Clearing the icon leaves the toolbar with no navigation button.
        frameBinding.includedHeader.toolbar.navigationIcon = null
    }

    override fun setPlaying(playing: Boolean) {
        // If no listener is set, the safe call drops the state.
        onVisibilityListener?.accept(playing)
    }

    override fun observePlaying(playing: Consumer<Boolean>) {
        scenesViewModel.playLooped(frameBinding.lottieView, playing)

        // Switch to the one-shot animation once the last task is reached
        scenesViewModel.runTask(scenesViewModel.sceneModel.taskCount) { t1, t2, t3 ->
            if (t2 >= t1 - 1) {
                // For t1 = 5 this fires once t2 is 4 or more; t3 is unused.
                scenesViewModel.playOnce(frameBinding.lottieView, playing)
            }
        }
    }

    override fun observeLoaded(loaded: Consumer<Boolean>) {
        // A non-null taskCount means the task list is shown in task_layout and the title is
        // hidden; otherwise the title shows the scene name.
        if (scenesViewModel.sceneModel.taskCount != null) {
            frameBinding.titleView.visibility = View.GONE
            frameBinding.frameLayout.visibility = View.VISIBLE
            FragmentHelper.showFragment(childFragmentManager, TaskListFragment(), R.id.task_layout, "")

        } else {
            frameBinding.titleView.visibility = View.VISIBLE
            frameBinding.frameLayout.visibility = View.GONE
            // The title is a builder-supplied prefix, then the scene name, then one trailing
            // character.
            frameBinding.titleView.text = StringBuildHelper.decodeLabelBuilder(
                byteArrayOf(), 150,
                frameBinding.titleView
            ).append(scenesViewModel.sceneConfig.name)
                .append('\u4e2d').toString()
        }
        // The animation starts in both branches.
        scenesViewModel.playSceneAnimation(frameBinding.lottieView, loaded)
    }

    override fun observeVisible(visible: Consumer<Boolean>) {

        // This replaces any title set in observeLoaded, with its own prefix and suffix around the
        // scene name.
        frameBinding.titleView.text =
            StringBuildHelper.decodeBuilder(
                byteArrayOf(), 131,
                frameBinding.titleView
            ).append(scenesViewModel.sceneConfig.name)
                .append(StringDecoder.decode(byteArrayOf(), 33)).toString()

        scenesViewModel.playAdAnimation(frameBinding.lottieView, visible)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createViewModel(): BaseViewModel {
        // Scoping to the activity shares one ScenesViewModel with other fragments there;
        // requireActivity throws if the fragment is detached.
        return ViewModelProvider(
            requireActivity(),
            SceneViewModelFactory()
        ).get(
            ScenesViewModel::class.java
        )
    }

    /**
     * Set from outside; setPlaying forwards each playing state here.
     */
    var onVisibilityListener: Consumer<Boolean>? = null

    // Typed access to the base class binding
    val frameBinding: LottieFrameBinding
        get() = binding as LottieFrameBinding

    /**
     * The cast holds because createViewModel always returns a ScenesViewModel.
     */
    private val scenesViewModel: ScenesViewModel
        get() = viewModel as ScenesViewModel

    companion object {
        /**
         * Runs once when the class is initialized; the decoded result is discarded.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 40)
        }
    }
}
