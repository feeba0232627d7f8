/*
 * Shows a list of task items with a spinning image and a percentage, and drives the tasks through
 * a fragment-scoped EnvelopeTestViewModel. observePlaying fills the list and starts one task per
 * item. The observers set up in observeViewModel then push list changes into the adapter and the
 * scene model, turn progress into text, and at 100 cancel the spin and report through
 * finishCallback. Network state comes from a shared ConnectUtils source and is cached in
 * viewModel10.networkConnected, which the item click handler reads before restarting a single
 * task. The activity-scoped ScenesViewModel supplies the scene model, config and ad-loaded data.
 */
package com.vellafen.sceneslib.ui.scenes.model.envelopetest

import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.BaseItemAdapter as BaseBinder
import ad.callback.Consumer as ResultCallback
import app.scenes.R
import app.ui.binding.EnvelopeTestBinding as ScenesFragmentEnvelopeTestBinding
import app.cache.request.RankedItem as TaskItem
import app.model.parcel.NetworkData as ConnectUtils
import app.feature.cooling.EnvelopeTestLanding as EnvelopeScene
import app.core.scenes.ui.binder.EnvelopeItemBinder
import app.scenes.container.ScenesViewModel
import app.scenes.container.SceneViewModelFactory as ScenesViewModelFactory
import envelopetest.EnvelopeTestViewModel
import envelopetest.EnvelopeTestVisibilityObserver as EventObserver
import envelopetest.EnvelopeTestAnimationListener as RotateAnimationListener
import android.util.Log as LogUtils
import app.anim.transition.ToastUtils as MessageUtils
import com.drakeet.multitype.MultiTypeAdapter as MultiItemAdapter
import app.util.codec.ReflectCaller
import app.util.codec.StringDecoder
import app.widget.text.span.style.util.SnackbarHost as SpanUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.ui.LottieFragment
import java.util.Objects
import app.util.codec.TextDecoder

/**
 * Registered with ARouter, so it can be created by this path instead of by class reference.
 */
@Route(path = "/redPack/fragment/envelope_test")
class EnvelopeTestFragment : LottieFragment<
        ScenesFragmentEnvelopeTestBinding,
        ScenesViewModel
        >() {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 217)
        }
    }

    // Stays null until adapter is first read, because the lazy adapter block is what assigns it.
    var itemBinder: EnvelopeItemBinder? = null

    override fun getLayoutId(): Int = R.layout.scenes_fragment_envelope_test


    // Called with true each time a progress value of 100 or more arrives; if it is null, nothing
    // is notified.
    var finishCallback: ResultCallback<Boolean>? = null

    // Scoped to this fragment, so it is separate from the activity-scoped viewModel returned by
    // createViewModel.
    val viewModel10: EnvelopeTestViewModel by lazy {
        ViewModelProvider(this).get(EnvelopeTestViewModel::class.java)
    }

    // The lazy block first runs when the list observer touches adapter. By then itemClickListener,
    // which is declared below, has already been initialised, so the binder gets a non-null
    // listener. Only TaskItem rows are registered.
    val adapter: MultiItemAdapter by lazy {
        itemBinder = EnvelopeItemBinder().apply {
            setOnItemClickListener(this@EnvelopeTestFragment.itemClickListener)
        }
        MultiItemAdapter().apply {
            register(TaskItem::class, itemBinder!!)
        }
    }

    // Restarts one task when the status view of a row is tapped. Taps on other views, or on items
    // whose priority is zero or more, are ignored.
    val itemClickListener = object : BaseBinder.OnItemClickListener<TaskItem> {
        override fun onItemClick(view: View, position: Int, item: TaskItem) {
            val taskItem = item as TaskItem
            // Only items that have not been started react to the status button
            if (view.id == R.id.tv_status && taskItem.priority < 0) {
                // When offline, a toast is shown and no task is started.
                if (!viewModel10.networkConnected) {
                    Toast.makeText(
                        requireContext(),
                        StringDecoder.decode(byteArrayOf(), 93),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val list = viewModel10.itemList.value
                    // If the list was never set, the tap does nothing.
                    if (list != null) {
                        // startTask receives a mutable copy, so the LiveData's current list object
                        // is not the one handed over.
                        val items = list.toMutableList()
                        val animation = createRotateAnimation()
                        animation.setAnimationListener(RotateAnimationListener(this@EnvelopeTestFragment))
                        binding.ivRotate.animation = animation
                        val viewModel = viewModel10
                        // A single restart counts as one visit. observePlaying instead sets
                        // visitNum to the number of items it starts.
                        viewModel.visitNum = 1
                        viewModel.startTime = System.currentTimeMillis()
                        viewModel.startTask(items, position)
                    }
                }
            }
        }
    }


    // Turns a full 360 degrees about the view's centre every 2000 ms and repeats indefinitely. It
    // stops only when cancelled, as the progress observer does at 100.
    fun createRotateAnimation(): RotateAnimation {
        return RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            duration = 2000
            repeatCount = Animation.INFINITE
            fillAfter = true
            startOffset = 0
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        ConnectUtils.get().connectInfo.observe(viewLifecycleOwner) {
            LogUtils.d(
                StringDecoder.decode(byteArrayOf(), 203),
                TextDecoder.decode(byteArrayOf(), 129) + it
            )
            // Every network type except NOT_CONNECTED counts as connected.
            viewModel10.networkConnected = it.networkType != ConnectInfo.NetworkType.NOT_CONNECTED
        }

        // Each new list is mirrored into the scene's cardItems when the scene is an EnvelopeScene,
        // then fully rebound.
        viewModel10.itemList.observe(viewLifecycleOwner) { list ->
            val scene = viewModel.sceneModel
            if (scene is EnvelopeScene) {
                scene.cardItems = list
            }
            // The adapter is attached only when this call returns null.
            if (ReflectCaller.call(byteArrayOf(), 78, binding.recyclerView) == null) {
                binding.recyclerView.adapter = adapter
            }
            adapter.items = list
            // A full refresh is used because the whole list is replaced, not patched.
            adapter.notifyDataSetChanged()
        }

        viewModel10.progress.observe(viewLifecycleOwner) {
            // For example, a value of 42 shows as "42%".
            binding.tvProgress.text = "$it%"

            // Values of 100 or more end the run: a toast is shown, the spin is cancelled and
            // finishCallback is called. Any lower value only updates the state text.
            if (it >= 100) {
                MessageUtils.showToast(StringDecoder.decode(byteArrayOf(), 229))
                binding.ivRotate.animation.cancel()
                finishCallback?.accept(true)
            } else {
                binding.tvState.text = TextDecoder.decode(byteArrayOf(), 66)
            }
        }

    }

    // Puts a fresh rotation on ivRotate and then reports true straight away, without waiting for
    // the animation.
    override fun observeLoaded(it: ResultCallback<Boolean>) {

        val morenAnimator = createRotateAnimation().apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    Objects.requireNonNull(viewModel10)
                }

                override fun onAnimationEnd(animation: Animation?) {
                    Objects.requireNonNull(viewModel10)
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }

            })
        }
        binding.ivRotate.run {
            animation = morenAnimator
        }
        it.accept(true)
    }

    // Seeds five items, each with priority -1 so the click handler's negative-priority check
    // accepts them, and each with refCount 1. It publishes them, then starts a task for every
    // index on the same list.
    override fun observePlaying(it: ResultCallback<Boolean>) {
        viewModel10.run {
            val plyDataList = arrayListOf(
                TaskItem(
                    R.drawable.scenes_ic_envelope_wx,
                    TextDecoder.decode(byteArrayOf(), 41),
                    StringDecoder.decode(byteArrayOf(), 171),
                    -1
                ),
                TaskItem(
                    R.drawable.scenes_ic_envelope_zfb,
                    TextDecoder.decode(byteArrayOf(), 114),
                    TextDecoder.decode(byteArrayOf(), 18),
                    -1
                ),
                TaskItem(
                    R.drawable.scenes_ic_envelope_qq,
                    TextDecoder.decode(byteArrayOf(), 228),
                    StringDecoder.decode(byteArrayOf(), 225),
                    -1
                ),
                TaskItem(
                    R.drawable.scenes_ic_envelope_dy,
                    TextDecoder.decode(byteArrayOf(), 27),
                    StringDecoder.decode(byteArrayOf(), 87),
                    -1
                ),
                TaskItem(
                    R.drawable.scenes_ic_envelope_ks,
                    TextDecoder.decode(byteArrayOf(), 49),
                    StringDecoder.decode(byteArrayOf(), 110),
                    -1
                )
            ).apply {
                forEach { item ->
                    item.refCount = 1
                }
            }
            itemList.value = plyDataList
            startTime = System.currentTimeMillis()
            // visitNum equals the item count, which is 5 here.
            visitNum = plyDataList.size
            // mapIndexed is used only to call startTask for each index from 0 to 4; its result is
            // discarded.
            plyDataList.mapIndexed { index, _ ->
                startTask(plyDataList, index)
            }

        }
    }


    // Taken from the activity's ViewModelProvider, so every fragment in the same activity that
    // asks this way gets the same instance.
    override fun createViewModel(): ScenesViewModel {
        val factory = ScenesViewModelFactory()
        return ViewModelProvider(
            requireActivity(),
            factory
        ).get(
            ScenesViewModel::class.java
        )
    }

    override fun initView() {
        binding.layoutTip.primaryText.run {
            val parseColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 208))
            setTextColor(parseColor)
        }
        binding.layoutTip.secondaryText.run {
            val parseColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 173))
            setTextColor(parseColor)
        }
        // The returned text is built from a full string, an array with one part to highlight, and
        // the highlight colour.
        binding.layoutTip.primaryText.text = SpanUtils.highlight(
            StringDecoder.decode(byteArrayOf(), 245),
            arrayOf(TextDecoder.decode(byteArrayOf(), 193)),
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 164))
        )

        // Bound to the fragment's own lifecycle, while observeViewModel binds to
        // viewLifecycleOwner.
        viewModel.adLoadedData.observe(this, EventObserver<Boolean>(this))

        // Vertical list, taking its context from the RecyclerView itself.
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)

        binding.layoutToolbar.rootLayout.run {
            setBackgroundResource(android.R.color.transparent)
        }
        // The title comes from the scene config. The navigation icon is removed, so the toolbar
        // shows no back control.
        binding.layoutToolbar.toolbar.run {
            title = viewModel.sceneConfig.title
            navigationIcon = null
        }

    }

    override fun setPlaying(it: Boolean) {
    }

    override fun observeVisible(lh: ResultCallback<Boolean>) {
    }

    // Only delegates to the base class; no extra teardown happens here.
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewBound() {
    }


}
