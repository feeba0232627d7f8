/*
 * Runs a cooldown scene screen built around a Lottie animation. A shared scene view model plays
 * the animations, and an activity-scoped cooldown view model supplies task data and progress. The
 * base class's lifecycle hooks move the screen through its states. On load it shows the title,
 * fetches task data and hosts a task list in a child container. On visible it hides the title and
 * plays the ad animation. While playing it loops the animation and runs the tasks, then plays a
 * one-shot animation once the last task index is reached.
 */
package app.scenes.cooldown

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import android.text.SpannableString
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import ad.callback.Consumer
import ad.callback.TriConsumer
import app.ui.base.binding.BaseViewModel
import app.ads.util.FragmentHelper
import app.ui.LandingLayoutIds
import app.ui.ViewIds
import app.scenes.container.SceneViewModelFactory
import app.scenes.container.ScenesViewModel
import app.task.ui.TaskListFragment
import app.widget.text.span.style.util.SnackbarHost
import com.vellafen.sceneslib.ui.LottieFragment
import app.util.codec.StringCipher
import app.ui.binding.AbstractTaskBinding

/**
 * CoolDown scene display UI and management logic
 */
class CoolDownFragment : LottieFragment<AbstractTaskBinding, BaseViewModel>() {
    /**
     * Scoped to the activity, so other fragments of the same activity that request it through this
     * factory get the same instance and its progress data.
     */
    val coolDownViewModel: CoolDownViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelFactory()).get(CoolDownViewModel::class.java)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Observes with the view lifecycle owner, so updates stop when the view is destroyed.
        coolDownViewModel.progress.observe(viewLifecycleOwner, Observer { progress ->
            binding.taskTitleTv.text = progress.toString()
        })
    }

    /**
     * Only setPlaying reads this; while it is null, play-state changes are ignored.
     */
    var visibilityCallback: Consumer<Boolean>? = null

    override fun setPlaying(isPlaying: Boolean) {
        visibilityCallback?.accept(isPlaying)
    }

    override fun observeVisible(callback: Consumer<Boolean>) {
        binding.taskTitleTv.visibility = View.GONE
        (model as ScenesViewModel).playAdAnimation(binding.taskLottie, callback)
    }

    override fun observeLoaded(callback: Consumer<Boolean>) {
        binding.taskTitleTv.visibility = View.VISIBLE
        // The result is discarded here; the call only starts loading before the task list is
        // shown.
        coolDownViewModel.getTaskData()

        FragmentHelper.showFragment(childFragmentManager, TaskListFragment(), ViewIds.task_layout, "")
        (model as ScenesViewModel).playSceneAnimation(binding.taskLottie, callback)
    }

    override fun createViewModel(): BaseViewModel {
        // The casts to ScenesViewModel throughout this class depend on this method returning that
        // type.
        return ViewModelProvider(requireActivity(), SceneViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun observePlaying(callback: Consumer<Boolean>) {
        (model as ScenesViewModel).playLooped(binding.taskLottie, callback)
        (model as ScenesViewModel).runTask(coolDownViewModel.getTaskData(), TriConsumer { total, index, allTasksCompleted ->
            // Play the closing animation once the last task has been reached
            val isLast = (index >= total - 1)
            // With total 3, index 2 gives 2 >= 2, so the one-shot animation plays; with total 0,
            // any non-negative index counts as last.
            if (isLast) {
                (model as ScenesViewModel).playOnce(binding.taskLottie, callback)
            }
        })
    }

    override fun onViewBound() {
        super.onViewBound()
    }

    override fun getLayoutId(): Int = LandingLayoutIds.scenes_fragment_cool_down

    override fun setupDialogViews() {}

    override fun loadDialogData() {
        val highlightedText: SpannableString = SnackbarHost.createHighlightedText(
            StringCipher.decode(byteArrayOf(), 213),
            arrayOf(StringCipher.decode(byteArrayOf(), 7)),
            Color.parseColor(StringCipher.decode(byteArrayOf(), 169))
        )
        binding.headerIncludeBinding.primaryText.text = highlightedText

        (model as ScenesViewModel).adLoadedData.observe(this, VisibilityObserver<Boolean>(this))
        binding.watchTipBinding.rootLayout.setBackgroundResource(android.R.color.transparent)
        binding.watchTipBinding.toolbar.title = (model as ScenesViewModel).sceneConfig.title
        binding.watchTipBinding.toolbar.navigationIcon = null
    }

    /** The shared scene view model (the base class's one). */
    private val model: BaseViewModel
        get() = viewModel

    companion object
}
