/*
 * Runs a junk-cleaning scene page. It loads a list of file entries from a shared handler cache
 * into a fragment-scoped JunkViewModel and shows that model's total size in two text views. It
 * then takes the activity-scoped scene view model through its ad, scene and looped Lottie
 * animations. The base class's hooks set the order: setupDialogViews hands over the items before
 * the base setup runs, and loadDialogData fills the header and toolbar. The visible, loaded and
 * playing stages each hide or show the size views, then pass the caller's consumer to an
 * animation.
 */
package app.junk.viewmodel

import ad.callback.Consumer
import ad.callback.TriConsumer
import ad.callback.FileEntry
import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ads.util.FragmentHelper
import app.util.format.SizeFormatter
import app.widget.text.span.style.util.SnackbarHost
import app.base.timeout.HandlerCache
import app.scenes.container.SceneViewModelFactory
import app.scenes.container.ScenesViewModel
import app.task.ui.TaskListFragment
import app.ui.LandingLayoutIds
import app.ui.ViewIds
import app.ui.base.binding.BaseViewModel
import app.util.codec.ByteStringDecoder
import app.util.text.StringBuildHelper
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.vellafen.sceneslib.ui.LottieFragment
import app.util.codec.StringDecoder
import app.feature.junk.ui.viewmodel.JunkViewModel
import app.ui.binding.AbstractNetworkSpeedBinding

class JunkFragment : LottieFragment<AbstractNetworkSpeedBinding, BaseViewModel>() {
    /**
     * Built on first access with this fragment as owner, so it is not shared with other fragments
     * the way the scene model is.
     */
    val junkViewModel by lazy {
        ViewModelProvider(this, JunkViewModelFactory()).get(JunkViewModel::class.java)
    }

    /**
     * Read only by setPlaying; while it is null, play-state changes go nowhere.
     */
    var visibilityCallback: Consumer<Boolean>? = null

    override fun createViewModel(): BaseViewModel {
        // Scoped to the activity, so every fragment of that activity gets the same
        // ScenesViewModel; the casts further down depend on this method returning that type.
        return ViewModelProvider(requireActivity(), SceneViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed; each value is
        // split into a formatted number for one view and its unit for the other.
        junkViewModel.totalSizeLiveData.observe(
            viewLifecycleOwner,
            Observer { value: Any? ->
                val totalSize = value as Long
                binding.networkNameTv.text = SizeFormatter.formatSize(totalSize)
                binding.networkSpeedUpDescTv.text = SizeFormatter.formatUnit(totalSize)
            }
        )
    }

    override fun setupDialogViews() {
        // A missing or non-List cached value gives a null list; a List keeps only its FileEntry
        // elements, and either result goes to setJunkItems before the base setup runs.
        var handleFromCache = HandlerCache.getInstance().take(
            StringDecoder.decode(byteArrayOf(), 234)
        )
        val list = (handleFromCache as? kotlin.collections.List<*>)?.filterIsInstance<FileEntry>()
        junkViewModel.setJunkItems(list)

        super.setupDialogViews()
    }

    override fun loadDialogData() {
        val description = StringDecoder.decode(byteArrayOf(), 246)

        // Color.parseColor throws IllegalArgumentException when the decoded text is not a colour
        // it recognises.
        val descriptionText = SnackbarHost.createStyledText(
            description,
            arrayOf<String>(),
            Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 126))
        )
        binding.headerIncludeBinding.primaryText.text = descriptionText

        val data = (baseViewModel as ScenesViewModel)
        // Registered with the fragment itself as owner, so it outlives a destroyed view and is
        // removed only when the fragment is destroyed.
        data.adLoadedData.observe(
            this@JunkFragment,
            BooleanVisibilityObserver(this@JunkFragment)
        )

        binding.watchTipBinding.rootLayout.setBackgroundResource(
            android.R.color.transparent
        )
        // The title comes from the shared scene config, and the back icon is removed.
        binding.watchTipBinding.toolbar.title =
            (baseViewModel as ScenesViewModel).getSceneConfig().name
        binding.watchTipBinding.toolbar.navigationIcon = null
    }

    override fun observeVisible(consumer: Consumer<Boolean>) {
        binding.networkNameTv.visibility = View.GONE
        binding.networkSpeedUpDescTv.visibility = View.GONE
        binding.networkSpeedTv.visibility = View.GONE

        // Number and unit are joined with no separator between them.
        val totalSizeText =
            SizeFormatter.formatSize(junkViewModel.totalSize) + SizeFormatter.formatUnit(
                junkViewModel.totalSize
            )
        // Only detail mode puts the size text into the summary. It is written to the shared scene
        // config, so any other reader of that config sees it.
        val resultDesc = if (ScenesManager.getInstance()
                .isDetailMode()
        ) {
            val builder = StringBuilder()
            StringBuildHelper.appendDecodedStringPair(byteArrayOf(), 18, builder, totalSizeText)
            StringBuildHelper.appendDecodedAndBuild(byteArrayOf(), 178, builder)
        } else (StringDecoder.decode(byteArrayOf(), 19))
        (baseViewModel as ScenesViewModel).getSceneConfig().summary = resultDesc
        (baseViewModel as ScenesViewModel).playAdAnimation(binding.networkSpeedLottie, consumer)
    }

    override fun observeLoaded(consumer: Consumer<Boolean>) {
        binding.networkNameTv.visibility = View.GONE
        binding.networkSpeedUpDescTv.visibility = View.GONE
        binding.networkSpeedTv.visibility = View.GONE

        junkViewModel.createTaskGroup()

        // Puts a new TaskListFragment into task_layout with an empty tag.
        FragmentHelper.showFragment(
            childFragmentManager ,
            TaskListFragment() ,
            app.ui.ViewIds.task_layout ,
            ""
        )
        (baseViewModel as ScenesViewModel).playSceneAnimation(binding.networkSpeedLottie, consumer)
    }

    override fun observePlaying(consumer: Consumer<Boolean>) {
        binding.networkNameTv.visibility = View.VISIBLE
        binding.networkSpeedUpDescTv.visibility = View.VISIBLE
        binding.networkSpeedTv.visibility = View.VISIBLE

        (baseViewModel as ScenesViewModel).playLooped(binding.networkSpeedLottie, consumer)
        (baseViewModel as ScenesViewModel).runTask(junkViewModel.createTaskGroup(), object :
            TriConsumer<Int, Int, Boolean> {
            // With total = 5, index 4 starts playOnce and indexes 0 to 3 do nothing; with total =
            // 0 the test is index >= -1, so the first callback starts it.
            override fun accept(total: Int, index: Int, running: Boolean?) {
                // Once the last task has been reached, finish with the single-play animation
                if (index >= total - 1) {
                    (baseViewModel as ScenesViewModel).playOnce(
                        binding.networkSpeedLottie,
                        consumer
                    )
                }
            }
        })

    }

    override fun setPlaying(playing: Boolean) {
        val callback = visibilityCallback
        callback?.accept(playing)
    }

    override fun getLayoutId(): Int = app.ui.LandingLayoutIds.scenes_fragment_junk

    override fun onViewBound() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /** The shared scene view model (the base class's one). */
    private val baseViewModel: BaseViewModel
        get() = viewModel

    /** The page's binding, for its observers. */
    fun bindingOf(): AbstractNetworkSpeedBinding = binding

    /**
     * Takes no arguments, so each call returns a fresh fragment with no state of its own.
     */
    companion object {
        /** A new junk scan page. */
        @JvmStatic
        fun of(): JunkFragment = JunkFragment()
    }
}
