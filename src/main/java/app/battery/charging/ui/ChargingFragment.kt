/*
 * Hosts the charging screen. It inflates a container binding and binds it to a ChargingViewModel
 * shared across the activity, then starts a refresh. It also sets up a settings popup on the icon,
 * runs a shimmer on the status text and adds a child page to the container. Other wiring covers
 * logging an event, observing BatteryMonitor state and running an Rx chain. Fragment callbacks fix
 * the order: onViewCreated sets the status text first, then onActivityCreated does the rest.
 */
package app.battery.charging.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.commit
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlinx.coroutines.launch

import app.battery.charging.data.viewmodel.ChargingViewModel
import app.battery.charging.ui.res.R
import app.battery.charging.ui.res.databinding.LscLayoutBatChaKlContainerBinding
import app.lifecycle.support.EventDispatcher as EventTracker
import app.battery.charging.lock.ui.card.presenter.NewsCardPresenter
import app.ad.lifecycle.BatteryMonitor
import app.common.core.util.tasks.IntToPublisherFunction
import app.common.core.util.tasks.ResultConsumer
import app.common.core.util.tasks.ResultMapFunction
import app.common.core.util.tasks.ToObservableSourceFunction
import app.base.ui.BaseBindingFragment
import androidx.lifecycle.DefaultLifecycleObserver
import app.nav.pager.PagerFragment
import app.util.codec.StringDecoder
import com.romainpiel.shimmer.Shimmer
import app.util.codec.StringByteDecryptor

class ChargingFragment : BaseBindingFragment() {
    /**
     * The ViewModel is scoped to the host activity, so fragments there asking for
     * ChargingViewModel share one instance. Lazy lookup delays requireActivity until first use,
     * after attach.
     */
    private val viewModel: ChargingViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ChargingViewModel::class.java)
    }

    companion object {
        @JvmField
        val TEXT: String

        init {
            // each byte was XOR-chained with its predecessor, the first one with a fixed key
            val bytes = byteArrayOf()
            // Walking from the end matters: each bytes[i - 1] is still in chained form when
            // bytes[i] is undone, while an ascending loop would XOR against already-restored
            // bytes.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (162.toByte().toInt() xor bytes[0].toInt()).toByte()
            TEXT = String(bytes, Charsets.UTF_8)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // The layout is inflated with attachToParent false because the fragment manager attaches
        // the returned root to the container itself.
        return LscLayoutBatChaKlContainerBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val popupImg = (requireBinding() as LscLayoutBatChaKlContainerBinding).settingsIcon
        // Posting defers the popup until settingsIcon is attached. context?.let skips the setup if
        // the fragment has detached by the time the block runs.
        popupImg.post {
            context?.let { ctx ->
                val pop = NewsCardPresenter()
                pop.outsideTouchable = false
                pop.context = ctx
                pop.contentView = null
                pop.layoutId = R.layout.lsc__popupwindow_settings
                pop.focusable = true
                pop.viewCallback = NewsCloseListenerBinder(this@ChargingFragment)
                pop.dismissListener = PopupDismissListener(popupImg)
                pop.build()
                // The click listener is set only after build(), so the icon has no click action
                // until this posted block has run.
                popupImg.setOnClickListener(UnlockClickListener(pop, popupImg))
            }
        }
        (requireBinding() as LscLayoutBatChaKlContainerBinding).setViewModel(viewModel)
        // The refresh runs in the fragment's lifecycleScope and is cancelled when the fragment's
        // lifecycle is destroyed.
        lifecycleScope.launch { viewModel.refresh() }
        val logger = EventTracker
        // each byte was XOR-chained with its predecessor, the first one with a fixed key
        val eventBytes = byteArrayOf()
        // This uses the same descending undo as the companion, so each earlier byte is still
        // chained when it is read, and the first byte is undone last.
        for (i in 26 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (eventBytes[0].toInt() xor 70).toByte()
        logger.onEvent(String(eventBytes, Charsets.UTF_8))
        // One Shimmer of 2800 ms is reused. Because the observer is registered on
        // viewLifecycleOwner, it follows the view and not the fragment.
        val listener = Shimmer()
        with(listener) {
            setDuration(2800L)
        }
        this.viewLifecycleOwner.lifecycle.addObserver(object :
            DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {

            }

            override fun onCreate(owner: LifecycleOwner) {
            }

            override fun onResume(owner: LifecycleOwner) {
                // The shimmer is started on every resume of the view and cancelled only when the
                // view lifecycle is destroyed.
                listener.start((requireBinding() as LscLayoutBatChaKlContainerBinding).statusText)
            }

            override fun onStart(owner: LifecycleOwner) {

            }

            override fun onDestroy(owner: LifecycleOwner) {
                listener.run {
                    cancel()
                }
            }

            override fun onStop(owner: LifecycleOwner) {

            }
        })
        PagerFragment.getInstance()
            .createPage(
                0,
                StringDecoder.decryptString(byteArrayOf(), 192)
            )?.apply {
                childFragmentManager.commit {
                    add(
                        R.id.container,
                        this@apply,
                        StringByteDecryptor.decrypt(byteArrayOf(), 177)
                    )
                }
            }
        // This observer is bound to the fragment's own lifecycle rather than the view's lifecycle.
        BatteryMonitor.stateFlow.observe(this, ChargingEventObserver(this))
        // Work above the first subscribeOn runs on the IO scheduler. observeOn then hands each
        // mapped result to ResultConsumer on the main thread.
        Flowable.just(1).flatMap(IntToPublisherFunction).subscribeOn(Schedulers.io())
            .toObservable()
            .flatMap(ToObservableSourceFunction)
            .map(ResultMapFunction)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultConsumer)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This runs before onActivityCreated, so statusText gets its text before the ViewModel is
        // bound to the layout.
        super.onViewCreated(view, savedInstanceState)
        (requireBinding() as LscLayoutBatChaKlContainerBinding).statusText.text =
            StringDecoder.decryptString(byteArrayOf(), 161)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {
    }

    override fun initView() {
    }
}
