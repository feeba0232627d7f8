package app.networktest.ui

import android.graphics.Color
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.ui.LottieFragment

import app.lib.common.model.UploadInfo
import app.lib.common.toast.ToastUtil
import app.ui.base.binding.BaseViewModel
import ad.callback.TriConsumer
import app.lib.function.callback.ValueCallback
import app.lib.scenes.R
import app.lib.scenes.data.TaskData
import app.lib.scenes.data.TaskItem
import app.lib.scenes.databinding.ScenesFragmentNetworkTestBinding
import android.util.Log as SceneLog
import app.model.parcel.NetworkManager
import app.lib.scenes.ui.scene.SceneViewModel
import app.scenes.container.SceneViewModelFactory
import app.task.ui.TaskListFragment
import app.lib.support.fragment.FragmentUtils
import app.lifecycle.support.EventDispatcher as EventReporter
import app.tools.kit.base.util.format.ExConnectionManager
import app.tools.kit.base.util.format.SpanUtils
import app.util.codec.StringDecoder
import app.util.codec.TextDecoder

/**
 * 网络测速
 */
class NetworkTestFragment : LottieFragment() {

    val viewModel: NetworkTestViewModel by lazy {
        ViewModelProvider(this, NetworkTestViewModelFactory()).get(NetworkTestViewModel::class.java)
    }

    @JvmField
    var resultCallback: ValueCallback<Boolean>? = null

    override fun onViewBound() {
    }

    override fun observeVisible(visibleHolder: ValueCallback<Boolean>) {
        visibleHolder.accept(true)
    }

    override fun observeLoaded(loadedHolder: ValueCallback<Boolean>) {
        (sceneVm() as SceneViewModel).onLoaded((binding as ScenesFragmentNetworkTestBinding).lottieView, loadedHolder)
    }

    override fun observePlaying(playingHolder: ValueCallback<Boolean>) {
        val lottieView = (binding as ScenesFragmentNetworkTestBinding).lottieView
        lottieView.cancelAnimation()
        lottieView.setMinAndMaxFrame(0, 69)

        val vm = viewModel
        val owner = viewLifecycleOwner
        vm.progressData.setValue(0.0f)
        val task = ArrayList<TaskItem>()
        task.add(TaskItem(StringDecoder.decode(byteArrayOf(), 36), StartStepTask(vm, null)))
        task.add(TaskItem(StringDecoder.decode(byteArrayOf(), 104), LifecycleStepTask(vm, owner, null)))
        task.add(TaskItem(StringDecoder.decode(byteArrayOf(), 91), FinishStepTask(vm, null)))

        val taskData = TaskData(TextDecoder.decode(byteArrayOf(), 3), "", task)
        EventReporter.report(StringDecoder.decode(byteArrayOf(), 71))
        viewModel.taskRunning = true
        (binding as ScenesFragmentNetworkTestBinding).taskLayout.visibility = View.VISIBLE
        FragmentUtils.loadFragment(childFragmentManager, TaskListFragment(), R.id.task_layout, "")
        (sceneVm() as SceneViewModel).startTask(
            taskData,
            object : TriConsumer<Int, Int, Boolean> {
                override fun accept(total: Int, progress: Int, isDone: Boolean) {
                    SceneLog.d(
                        TextDecoder.decode(byteArrayOf(), 150),
                        "${TextDecoder.decode(byteArrayOf(), 95)}$total${StringDecoder.decode(byteArrayOf(), 3)}$progress${StringDecoder.decode(byteArrayOf(), 236)}$isDone"
                    )
                    if (progress >= total - 1) {
                        (sceneVm() as SceneViewModel).playEnd(
                            (binding as ScenesFragmentNetworkTestBinding).lottieView,
                            playingHolder
                        )
                        viewModel.taskRunning = false
                        playingHolder.accept(true)
                    }
                }
            }
        )
    }

    override fun setPlaying(playing: Boolean) {
        val transferData = viewModel.uploadResult.value
        val length = transferData?.data as Long? ?: 0L
        val speed = ExConnectionManager.formatValue(length)
        val upSpeed = ExConnectionManager.formatUnit(length)
        (sceneVm() as SceneViewModel).dialogData()
            .updateTitle("$speed$upSpeed${StringDecoder.decode(byteArrayOf(), 255)}")
        (sceneVm() as SceneViewModel).dialogData()
            .updateContent(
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
        (sceneVm() as SceneViewModel).dialogData().updateTitle(length.toString())
        (sceneVm() as SceneViewModel).dialogData().updateContent(
            viewModel.statusData.value.toString()
        )
        resultCallback?.accept(playing)
    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_network_test
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), SceneViewModelFactory()).get(SceneViewModel::class.java)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // 获取网络数据
        NetworkManager.getInstance().connectInfo.observe(viewLifecycleOwner, Observer<ConnectInfo?> { data ->
            (binding as ScenesFragmentNetworkTestBinding).networkNameText.text = data?.name ?: ""
        })

        viewModel.uploadResult.observe(viewLifecycleOwner, Observer<UploadInfo?> { data ->
            if (data != null) {
                if (data.code == 0) {
                    val size = data.data as Long? ?: 0L
                    val speed = ExConnectionManager.formatValue(size)
                    val upSpeed = ExConnectionManager.formatUnit(size)
                    (binding as ScenesFragmentNetworkTestBinding).speedText.text =
                        speed + upSpeed + TextDecoder.decode(byteArrayOf(), 38)

                    (binding as ScenesFragmentNetworkTestBinding).hintText.text =
                        TextDecoder.decode(byteArrayOf(), 23)

                    // Sizes up to 25 MB map onto frames 33..52 of the 69-frame animation
                    val frame = 19 * (if (size <= 26214400) size * 1.0f / 26214400 else 1.0f) + 33
                    val progress = frame / 69
                    SceneLog.d(
                        TextDecoder.decode(byteArrayOf(), 188),
                        StringDecoder.decode(byteArrayOf(), 222) + frame + TextDecoder.decode(byteArrayOf(), 251) + progress
                    )
                    (binding as ScenesFragmentNetworkTestBinding).lottieView.progress = progress
                } else {
                    ToastUtil.show(TextDecoder.decode(byteArrayOf(), 26))
                }
            }
        })
    }

    override fun loadDialogData() {
        val cardString = SpanUtils.highlight(
            TextDecoder.decode(byteArrayOf(), 25), arrayOf<String>(),
            Color.parseColor(TextDecoder.decode(byteArrayOf(), 123))
        )
        (binding as ScenesFragmentNetworkTestBinding).hintText.text = StringDecoder.decode(byteArrayOf(), 121)

        (binding as ScenesFragmentNetworkTestBinding).cardInclude.cardText.text = cardString
        (sceneVm() as SceneViewModel).dialogState.observe(this, DialogStateObserver(this))

        val toolbarBackground = (binding as ScenesFragmentNetworkTestBinding).toolbarLayout.toolbarBackground
        toolbarBackground.setBackgroundResource(android.R.color.transparent)

        (binding as ScenesFragmentNetworkTestBinding).toolbarLayout.toolbar.run {
            title = (sceneVm() as SceneViewModel).dialogData().title
            navigationIcon = null
        }
    }

    override fun setupDialogViews() {
        super.setupDialogViews()
        NetworkManager.getInstance().refreshConnectInfo()
    }

    override fun onDestroyView() {
        if (viewModel.taskRunning) {
            EventReporter.report(TextDecoder.decode(byteArrayOf(), 170))
        }
        super.onDestroyView()
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 30)
        }
    }
}
