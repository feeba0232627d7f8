/*
 * Runs a network speed test scene, driving a Lottie animation from the test's progress and result.
 * When the base class asks it to play, it queues three tasks built around NetworkTestViewModel. It
 * runs them through the activity-scoped scene view model and keeps the test marked running until
 * the callback reports the last step. The measured size in netDelayResult sets the live speed
 * label and animation position in observeViewModel, and the scene title and summary in setPlaying.
 * The connection name is loaded in setupDialogViews and reaches the screen through the observer
 * set in observeViewModel.
 */
package app.networktest.ui

import android.graphics.Color
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.ui.LottieFragment
import androidx.databinding.ViewDataBinding

import app.module.base.placeholder.Tagged as UploadInfo
import app.anim.transition.ToastUtils as ToastUtil
import app.ui.base.binding.BaseViewModel
import ad.callback.TriConsumer
import ad.callback.Consumer as ValueCallback
import app.lib.scenes.R
import app.cache.request.LandingStyleSupport as TaskData
import app.cache.request.KeyedTask as TaskItem
import app.ui.binding.NetworkTestBinding as ScenesFragmentNetworkTestBinding
import android.util.Log as SceneLog
import app.model.parcel.NetworkData as NetworkManager
import app.scenes.container.ScenesViewModel as SceneViewModel
import app.scenes.container.SceneViewModelFactory
import app.task.ui.TaskListFragment
import app.ads.util.FragmentHelper as FragmentUtils
import app.lifecycle.support.EventDispatcher as EventReporter
import app.util.format.SizeFormatter as ExConnectionManager
import app.widget.text.span.style.util.SnackbarHost as SpanUtils
import app.util.codec.StringDecoder
import app.util.codec.TextDecoder

/**
 * 网络测速
 */
class NetworkTestFragment : LottieFragment<ViewDataBinding, BaseViewModel>() {

    /**
     * Created on first access with a ConfigHolder factory and scoped to this fragment, so it is
     * not shared with other fragments.
     */
    val testViewModel: NetworkTestViewModel by lazy {
        ViewModelProvider(this, ConfigHolder()).get(NetworkTestViewModel::class.java)
    }

    /**
     * Receives the flag passed to setPlaying once the scene text is filled in; when null, nothing
     * is notified.
     */
    @JvmField
    var resultCallback: ValueCallback<Boolean>? = null

    override fun onViewBound() {
    }

    /**
     * Reports visibility straight away, with no condition to wait for.
     */
    override fun observeVisible(visibleHolder: ValueCallback<Boolean>) {
        visibleHolder.accept(true)
    }

    /**
     * Loading is reported through the scene view model's playSceneAnimation on the Lottie view,
     * not by this fragment.
     */
    override fun observeLoaded(loadedHolder: ValueCallback<Boolean>) {
        (sceneVm() as SceneViewModel).playSceneAnimation((binding as ScenesFragmentNetworkTestBinding).networkSpeedLottie, loadedHolder)
    }

    /**
     * Stops any running animation and limits playback to frames 0..69, the same range that
     * observeViewModel uses to turn a frame into progress.
     */
    override fun observePlaying(playingHolder: ValueCallback<Boolean>) {
        val lottieView = (binding as ScenesFragmentNetworkTestBinding).networkSpeedLottie
        lottieView.cancelAnimation()
        lottieView.setMinAndMaxFrame(0, 69)

        val vm = testViewModel
        val owner = viewLifecycleOwner
        vm.downloadProgress.setValue(0.0f)
        val task = ArrayList<TaskItem>()
        task.add(TaskItem(StringDecoder.decode(byteArrayOf(), 36), GetTaskDataLambda(vm)))
        task.add(TaskItem(StringDecoder.decode(byteArrayOf(), 104), TaskDataFetchLambda(vm, owner)))
        task.add(TaskItem(StringDecoder.decode(byteArrayOf(), 91), DelayLambda(vm)))

        val taskData = TaskData(TextDecoder.decode(byteArrayOf(), 3), "", task)
        EventReporter.report(StringDecoder.decode(byteArrayOf(), 71))
        // Stays true until the completion branch below clears it, and onDestroyView reads it to
        // detect an interrupted run.
        testViewModel.running = true
        (binding as ScenesFragmentNetworkTestBinding).taskLayout.visibility = View.VISIBLE
        FragmentUtils.showFragment(childFragmentManager, TaskListFragment(), R.id.task_layout, "")
        (sceneVm() as SceneViewModel).runTask(
            taskData,
            object : TriConsumer<Int, Int, Boolean> {
                override fun accept(total: Int, progress: Int, isDone: Boolean) {
                    SceneLog.d(
                        TextDecoder.decode(byteArrayOf(), 150),
                        "${TextDecoder.decode(byteArrayOf(), 95)}$total${StringDecoder.decode(byteArrayOf(), 3)}$progress${StringDecoder.decode(byteArrayOf(), 236)}$isDone"
                    )
                    // Treats progress as a zero-based step index. With total 3 the run finishes at
                    // progress 2, and with total 0 the first callback already finishes it.
                    if (progress >= total - 1) {
                        (sceneVm() as SceneViewModel).playOnce(
                            (binding as ScenesFragmentNetworkTestBinding).networkSpeedLottie,
                            playingHolder
                        )
                        // Cleared before signalling, so a later onDestroyView does not count this
                        // run as interrupted.
                        testViewModel.running = false
                        playingHolder.accept(true)
                    }
                }
            }
        )
    }

    /**
     * Turns the last measured size into scene text: a formatted value and unit, plus wording
     * chosen by size bucket. For example, 204800 bytes is not below 50 * 1024 but is below 300 *
     * 1024 = 307200, so the second text is picked.
     */
    override fun setPlaying(playing: Boolean) {
        val transferData = testViewModel.netDelayResult.value
        // A missing result or a null payload gives 0, which falls into the smallest bucket.
        val length = transferData?.payload as Long? ?: 0L
        val speed = ExConnectionManager.formatValue(length)
        val upSpeed = ExConnectionManager.formatUnit(length)
        (sceneVm() as SceneViewModel).sceneConfig.title = ("$speed$upSpeed${StringDecoder.decode(byteArrayOf(), 255)}")
        (sceneVm() as SceneViewModel).sceneConfig.summary = (
                "${TextDecoder.decode(byteArrayOf(), 188)}${when {
                    (length < 50 * 1024) -> {
                        StringDecoder.decode(byteArrayOf(), 118)
                    }

                    (length < 300 * 1024) -> {
                        StringDecoder.decode(byteArrayOf(), 69)
                    }

                    (length < 1024 * 1024) -> {
                        StringDecoder.decode(byteArrayOf(), 202)
                    }

                    (length < 10 * 1024 * 1024) -> {
                        StringDecoder.decode(byteArrayOf(), 0)
                    }

                    else -> {
                        StringDecoder.decode(byteArrayOf(), 158)
                    }
                }}${TextDecoder.decode(byteArrayOf(), 142)}"
            )
        (sceneVm() as SceneViewModel).sceneConfig.title = (length.toString())
        (sceneVm() as SceneViewModel).sceneConfig.summary = (
            testViewModel.pingResult.value.toString()
        )
        // Forwards the same flag to the external listener after the scene config is set.
        resultCallback?.accept(playing)
    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_network_test
    }

    /**
     * Scoped to the activity, so every scene fragment there shares this instance, which sceneVm
     * returns.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), SceneViewModelFactory()).get(SceneViewModel::class.java)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // 获取网络数据
        NetworkManager.get().connectInfo.observe(viewLifecycleOwner, Observer<ConnectInfo?> { data ->
            (binding as ScenesFragmentNetworkTestBinding).networkNameTv.text = data?.name ?: ""
        })

        // A null result is ignored. Code 0 updates the labels and the animation, and any other
        // code only shows a toast.
        testViewModel.netDelayResult.observe(viewLifecycleOwner, Observer<UploadInfo<Long>?> { data ->
            if (data != null) {
                if (data.code == 0) {
                    val size = data.payload as Long? ?: 0L
                    val speed = ExConnectionManager.formatValue(size)
                    val upSpeed = ExConnectionManager.formatUnit(size)
                    (binding as ScenesFragmentNetworkTestBinding).networkSpeedTv.text =
                        speed + upSpeed + TextDecoder.decode(byteArrayOf(), 38)

                    (binding as ScenesFragmentNetworkTestBinding).networkSpeedUpDescTv.text =
                        TextDecoder.decode(byteArrayOf(), 23)

                    // Sizes up to 25 MB map onto frames 33..52 of the 69-frame animation
                    val frame = 19 * (if (size <= 26214400) size * 1.0f / 26214400 else 1.0f) + 33
                    // Divides by 69, the last frame set in observePlaying. For 13107200 bytes the
                    // frame is 19 * 0.5 + 33 = 42.5 and progress is about 0.616. For 0 bytes
                    // progress is about 0.478, and above 26214400 bytes the frame is clamped to
                    // 52, about 0.754.
                    val progress = frame / 69
                    SceneLog.d(
                        TextDecoder.decode(byteArrayOf(), 188),
                        StringDecoder.decode(byteArrayOf(), 222) + frame + TextDecoder.decode(byteArrayOf(), 251) + progress
                    )
                    (binding as ScenesFragmentNetworkTestBinding).networkSpeedLottie.progress = progress
                } else {
                    ToastUtil.showToast(TextDecoder.decode(byteArrayOf(), 26))
                }
            }
        })
    }

    /**
     * Fills the header with highlighted text in a parsed color. It watches the scene's ad-loaded
     * state with the fragment itself, not its view, as lifecycle owner.
     */
    override fun loadDialogData() {
        val cardString = SpanUtils.highlight(
            TextDecoder.decode(byteArrayOf(), 25), arrayOf<String>(),
            Color.parseColor(TextDecoder.decode(byteArrayOf(), 123))
        )
        (binding as ScenesFragmentNetworkTestBinding).networkSpeedUpDescTv.text = StringDecoder.decode(byteArrayOf(), 121)

        (binding as ScenesFragmentNetworkTestBinding).headerIncludeBinding.primaryText.text = cardString
        (sceneVm() as SceneViewModel).adLoadedData.observe(this, ProgressVisibilityObserver<Boolean>(this))

        val toolbarBackground = (binding as ScenesFragmentNetworkTestBinding).watchTipBinding.rootLayout
        // Clears the tip area's background so the toolbar shows no fill of its own.
        toolbarBackground.setBackgroundResource(android.R.color.transparent)

        (binding as ScenesFragmentNetworkTestBinding).watchTipBinding.toolbar.run {
            // Copies whatever title sceneConfig holds at this moment.
            title = (sceneVm() as SceneViewModel).sceneConfig.title
            navigationIcon = null
        }
    }

    override fun setupDialogViews() {
        super.setupDialogViews()
        // Starts loading connection info, which reaches the name label through the connectInfo
        // observer set in observeViewModel.
        NetworkManager.get().loadConnectInfo()
    }

    override fun onDestroyView() {
        // Reports only when the view goes away while a test is still running, that is, before the
        // completion callback cleared the flag.
        if (testViewModel.running) {
            EventReporter.report(TextDecoder.decode(byteArrayOf(), 170))
        }
        super.onDestroyView()
    }

    /** The shared scene view model (the base class's one). */
    fun sceneVm(): BaseViewModel = viewModel

    /** Typed access to the base class binding. */
    fun getBinding(): ScenesFragmentNetworkTestBinding = binding as ScenesFragmentNetworkTestBinding

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 30)
        }
    }
}
