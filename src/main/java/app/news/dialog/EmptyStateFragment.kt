/*
 * A fragment that inflates its layout, binds an activity-scoped ClockTab, and wires up a popup
 * card, a looping title animation, a battery-state observer, an ad slot and a Lottie background.
 * Most of this wiring happens in onActivityCreated, which dispatches an event, defers building the
 * popup until the image view has been posted, and starts loading the ad into the frame layout. The
 * background load is held in compositionLoad, so both a repeated loadComposition call and
 * onDestroyView dispose the earlier subscription.
 */
package app.news.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ad.lifecycle.BatteryMonitor
import ad.flow.AdController
import app.ui.binding.host.HostFactory
import app.anim.text.LoopAnimator
import app.lottie.model.LottieAnimObservable
import app.lottie.model.LottieAnimRef
import app.base.ui.BaseBindingFragment
import app.util.codec.StringCipher
import app.common.util.CoroutineHelper
import androidx.lifecycle.DefaultLifecycleObserver
import app.lifecycle.support.EventDispatcher
import app.tabs.clock.ClockTab
import app.battery.charging.lock.ui.card.presenter.NewsCardPresenter
import app.di.providers.LayoutRes
import app.ui.databinding6.EmptyStateBinding
import androidx.databinding.DataBindingUtil
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider

class EmptyStateFragment : BaseBindingFragment() {
    @JvmField
    val viewModel: Lazy<ClockTab> = CoroutineHelper.lazyValue {
        ViewModelProvider(requireActivity()).get(ClockTab::class.java)
    }

    /**
     * The layout is inflated without attaching it to the container, since the fragment framework
     * adds the returned root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        DataBindingUtil.inflate<EmptyStateBinding>(
            inflater,
            LayoutRes.ec__layout_empty_screen,
            container,
            false
        )

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Inline byte string: every byte is XOR-chained with the one before it
        val eventBytes = byteArrayOf()
        // The fixed bound means the array must hold exactly 16 bytes.
        for (index in 15 downTo 1) {
            eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
        }
        eventBytes[0] = (eventBytes[0].toInt() xor 149).toByte()
        EventDispatcher.dispatch(String(eventBytes, Charsets.UTF_8))
        val imageView = (binding as EmptyStateBinding).imageView
        // Posting defers popup setup until the view is attached. The early returns skip it if the
        // fragment has lost its context in the meantime.
        imageView.post {
            val cardView = imageView ?: return@post
            context ?: return@post
            val cardDialog = NewsCardPresenter().apply {
                outsideTouchable = false
            }
            val popupContext = requireContext()
            val layoutRes = LayoutRes.cs__popupwindow_settings
            cardDialog.context = popupContext
            cardDialog.contentView = null
            cardDialog.layoutId = layoutRes
            cardDialog.focusable = true
            cardDialog.viewCallback = CardCloseBinder(this)
            // The dismiss listener is given the same view that ButtonClickListener disables when
            // the popup opens.
            cardDialog.dismissListener = ReenableOnDismissListener(cardView)
            cardDialog.build()
            // The click listener is attached only after build, so no tap can reach a popup that
            // has not been built yet.
            cardView.setOnClickListener(
                ButtonClickListener(
                    cardDialog,
                    cardView
                )
            )
        }
        (binding as EmptyStateBinding).setViewModel(viewModel.value)
        // Observing with viewLifecycleOwner ties the observer to the view's lifecycle rather than
        // to the fragment's.
        BatteryMonitor.stateFlow.observe(viewLifecycleOwner, ProgressObserver<BatteryMonitor.BatteryState>(this))
        val textAnimator =
            LoopAnimator().apply {
                // Each loop of the title animation lasts 2800 ms.
                duration = 2800L
            }
        CoroutineHelper.observeLifecycle(
            viewLifecycleOwner.lifecycle,
            object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    // The animation restarts on every resume. On destroy it is cancelled through a
                    // null-safe call in case it never started.
                    textAnimator.start((binding as EmptyStateBinding).titleView)
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    textAnimator.animator?.cancel()
                }
            }
        )
        val adController = AdController.instance
        val placementBytes = byteArrayOf()
        // This loop expects a 12-byte array.
        for (index in 11 downTo 1) {
            placementBytes[index] = (placementBytes[index].toInt() xor placementBytes[index - 1].toInt()).toByte()
        }
        placementBytes[0] = (164 xor placementBytes[0].toInt()).toByte()
        val placement = String(placementBytes, Charsets.UTF_8)
        val adContainer = (binding as EmptyStateBinding).frameLayout
        // The ad renders into frameLayout through a view-group host, with this fragment passed as
        // the owner for both the load and its status consumer.
        adController.loadAd(
            placement,
            HostFactory.createViewGroupHost(adContainer),
            this,
            AdViewHolder(),
            objectConsumer = AdStatusConsumer<Any>(this)
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        (binding as EmptyStateBinding).titleView.text = StringCipher.decode(byteArrayOf(), 253)
    }

    override fun loadComposition() {
        val nameBytes = byteArrayOf()
        // This loop expects a 20-byte array.
        for (index in 19 downTo 1) {
            nameBytes[index] = (nameBytes[index].toInt() xor nameBytes[index - 1].toInt()).toByte()
        }
        nameBytes[0] = (nameBytes[0].toInt() xor 68).toByte()
        val assetName = String(nameBytes, Charsets.UTF_8)
        val animRef = LottieAnimRef(assetName, "")
        val observable = LottieAnimObservable(animRef)
        // Any earlier load is disposed first, so repeated calls never leave two subscriptions
        // writing to the animation view.
        compositionLoad?.dispose()
        // a missing or broken animation leaves the background empty
        compositionLoad = observable.subscribeBy(onError = { it.printStackTrace() }) { composition ->
            (binding as EmptyStateBinding?)?.animView?.setComposition(composition)
        }
    }

    /** The background animation's load, dropped with the view. */
    private var compositionLoad: Disposable? = null

    override fun onDestroyView() {
        // A load still in flight is cancelled here, and the field is cleared so the next
        // loadComposition starts fresh.
        compositionLoad?.dispose()
        compositionLoad = null
        super.onDestroyView()
    }

    override fun initData() {}

    companion object {
        init {
            // The decode runs once, when the class is first initialised.
            StringCipher.decode(byteArrayOf(), 182)
        }
    }
}
