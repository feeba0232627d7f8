/*
 * Runs a scratch-card game screen. A throttled tap on the scratch button checks the network and
 * then sends a task request, whose result goes to ScratchTaskHandler. When the Lottie scratch
 * animation ends, its listener spends one remaining chance. It then routes the award either to a
 * dialog or straight to the ViewModel and saves the record as JSON through ApiClient. observeData
 * must run first, because it wires the LiveData observers to dialogs, picks the gold animation
 * strategy, attaches the animation listener and starts the first gold-progress effect; the
 * ViewModel is scoped to the activity, so its counters are shared there.
 */
package com.mc.cpyr.module_mirorio.view.fragment

import O000OOO0.oo0O0O.oOooo0Oo
import android.animation.Animator
import android.content.Intent
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.util.codec.TextDecoder
import app.base.di.baseAppComponent
import com.frame.mvvm.core.log.print.AppLogger
import com.frame.mvvm.core.net.api.ApiClient
import com.frame.mvvm.task.request.TaskObservable
import com.frame.mvvm.task.request.TaskRequest
import com.jakewharton.rxbinding4.view.clicks
import com.mc.cpyr.lib_common.award.AwardDialogHelper
import com.mc.cpyr.lib_common.base.BaseFragment
import app.ui.base3.BaseViewModel
import com.mc.cpyr.lib_common.base.ErrorEvent
import com.mc.cpyr.lib_common.dialog.ChanceDialog
import com.mc.cpyr.lib_common.dialog.CoinRewardDialog
import com.mc.cpyr.lib_common.dialog.DialogManager
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.lib_common.dialog.RewardDialog
import com.mc.cpyr.lib_common.ext.startBreathAnim
import com.mc.cpyr.lib_common.network.NetworkState
import com.mc.cpyr.lib_common.user.gold.GoldManager
import com.mc.cpyr.lib_common.utils.FlyAnimUtils
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.ModelManager
import com.mc.cpyr.lib_common.utils.SoundPlayer
import app.anim.transition.TimeUtils
import com.mc.cpyr.lib_common.utils.UiState
import com.mc.cpyr.lib_common.utils.anim.AlphaAnimStrategy
import com.mc.cpyr.lib_common.utils.anim.AnimStrategy
import com.mc.cpyr.lib_common.utils.anim.AnimType
import com.mc.cpyr.lib_common.utils.anim.RotateAnimStrategy
import com.mc.cpyr.lib_common.utils.anim.ScaleAnimStrategy
import com.mc.cpyr.lib_common.utils.anim.TranslateAnimStrategy
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeStartRunnable
import com.mc.cpyr.module_mirorio.R
import com.mc.cpyr.module_mirorio.databinding.GameScratchFragmentMirorioBinding
import com.mc.cpyr.scratch.bean.ScratchRecord
import com.mc.cpyr.scratch.viewmodel.SaveErrorConsumer
import com.mc.cpyr.scratch.viewmodel.SaveSuccessConsumer
import com.mc.cpyr.scratch.viewmodel.MirorioViewModel
import com.util.kit.core.LogUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

@Route(path = "/mirorio/pages/home")
class MirorioFragment : BaseFragment<GameScratchFragmentMirorioBinding>() {

    /**
     * Holds the gold progress from the previous playScratchEffect call so the next animation
     * starts there; the first call animates from 0.
     */
    private var currentProgress = 0f
    var animationStrategy: AnimStrategy? = null

    /**
     * Mirrors the no-remind checkbox; only the listener in observeData writes it.
     */
    var checkedState = false

    val state by lazy { UiState() }

    /**
     * Scoped to requireActivity(), so every fragment asking the same activity gets this one
     * instance; NewInstanceFactory needs a no-argument constructor.
     */
    val scratchViewModel: MirorioViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(MirorioViewModel::class.java)
    }

    val config: DialogManager by lazy { DialogManager(this) }

    /**
     * Drives the game step: the button is disabled while the scratch animation plays, and one
     * scratch is settled when it ends.
     */
    private val scratchAnimListener = object : Animator.AnimatorListener {
        override fun onAnimationEnd(animator: Animator) {
            // Re-enables the button that onAnimationStart disabled, in both branches below.
            binding.content.btnScratch.isEnabled = true
            val vm = scratchViewModel
            // The prefix decrement changes the count before the test, so a count of 0 becomes -1
            // and takes the error branch; the decrement is kept either way.
            if (--vm.remainCount < 0) {
                vm.errorEvent.setValue(ErrorEvent(oOooo0Oo.ooOo0o00(byteArrayOf(), 50)))
            } else {
                // Incremented before the modulo test, so counts 1 to 3 dispatch directly and count
                // 4 (then 8, 12) raises the award dialog event.
                vm.scratchCount++
                vm.scratchedEvent.setValue(true)
                val type: GameAwardType = vm.repository.awardHolder.get()
                // every fourth scratch goes through the award dialog
                if (vm.scratchCount % 4 == 0) {
                    vm.showAwardEvent.setValue(type)
                } else {
                    vm.dispatchAward(type)
                }
                // Copied into the record before serialization so the saved JSON carries the new
                // count.
                vm.scratchRecord.remainCount = vm.remainCount
                vm.remainText.setValue(oOooo0Oo.ooOo0o00(byteArrayOf(), 180) + vm.remainCount + "")
                val key = TextDecoder.decode(byteArrayOf(), 132)
                val record = vm.scratchRecord
                // a record from another day starts over
                if (TimeUtils.isOtherDay(record.timestamp)) {
                    AppLogger.tag(TextDecoder.decode(byteArrayOf(), 82))
                        .print(oOooo0Oo.ooOo0o00(byteArrayOf(), 52) + ScratchRecord::class.java.simpleName
                                + oOooo0Oo.ooOo0o00(byteArrayOf(), 54))
                    AppLogger.tag(TextDecoder.decode(byteArrayOf(), 82))
                        .print(oOooo0Oo.ooOo0o00(byteArrayOf(), 151) + record.timestamp
                                + oOooo0Oo.ooOo0o00(byteArrayOf(), 130) + System.currentTimeMillis()
                                + oOooo0Oo.ooOo0o00(byteArrayOf(), 102))
                    record.reset()
                }
                // Serialized after the possible reset, so a record from another day is saved in
                // its reset form.
                val json = baseAppComponent.gson().toJson(record)
                val api = ApiClient.get()
                // Registered with the ViewModel so it is disposed with it; the save runs on the io
                // scheduler and both consumers run on the main thread.
                vm.addDisposable(api.saveData(key, json)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(SaveSuccessConsumer, SaveErrorConsumer(vm)))
            }
            // Rewinds the Lottie view to a blank card in both branches so the next tap starts from
            // the beginning.
            binding.content.lottieScratch.cancelAnimation()
            binding.content.lottieScratch.progress = 0.0f
        }

        override fun onAnimationStart(animator: Animator) {
            binding.content.btnScratch.isEnabled = false
        }

        override fun onAnimationCancel(animator: Animator) {}

        override fun onAnimationRepeat(animator: Animator) {}
    }

    /**
     * Shows the gold icon if hidden, then flies 4 items from it to the toolbar gold view;
     * GoldFlyEndCallback receives the end of the flight.
     */
    fun revealView() {
        if (binding.content.ivGold.visibility != View.VISIBLE) {
            binding.content.ivGold.visibility = View.VISIBLE
        }
        FlyAnimUtils.startFlyAnim(binding.layoutRoot, binding.content.ivGold, binding.headerToolbar.getGoldView(), 4,
            GoldFlyEndCallback(this))
    }

    override fun getViewModel(): BaseViewModel = scratchViewModel

    override fun onViewReady() {}

    override fun observeData() {
        LogUtil.d(TextDecoder.decode(byteArrayOf(), 154))
        // Gives the data-binding layout its ViewModel so bound expressions such as the
        // remaining-count text update from LiveData.
        binding.content.viewModel = scratchViewModel
        // marquee
        scratchViewModel.marqueeMessages.observe(this, Observer { list ->
            val marqueeView = binding.content.marqueeView
            val inAnimResId = marqueeView.inAnimResId
            val outAnimResId = marqueeView.outAnimResId
            // An empty list is ignored, so the marquee keeps whatever it showed before.
            if (list.isNotEmpty()) {
                marqueeView.setMessages(list)
                // Posting defers the start to a later pass of the main loop, after the new
                // messages are set.
                marqueeView.post(MarqueeStartRunnable(marqueeView, inAnimResId, outAnimResId))
            }
        })
        scratchViewModel.scratchedEvent.observe(this, Observer { })
        scratchViewModel.showAwardEvent.observe(this, object : Observer<GameAwardType> {
            override fun onChanged(type: GameAwardType) {
                // Uses childFragmentManager, while the three dialogs below go through
                // DialogManager on parentFragmentManager.
                AwardDialogHelper.show(oOooo0Oo.ooOo0o00(byteArrayOf(), 21), childFragmentManager,
                    AwardDialogCallback(this@MirorioFragment, type))
            }
        })
        // ChanceDialogCallback receives the emitted value, so the callback can act on what
        // triggered the dialog.
        scratchViewModel.showChanceDialog.observe(this, Observer { value ->
            config.show(ChanceDialog.newInstance(5), parentFragmentManager,
                oOooo0Oo.ooOo0o00(byteArrayOf(), 230), ChanceDialogCallback(this, value))
        })
        scratchViewModel.showRewardDialog.observe(this, Observer { value ->
            config.show(RewardDialog.newInstance(value), parentFragmentManager,
                oOooo0Oo.ooOo0o00(byteArrayOf(), 10), RewardDialogCallback(this))
        })
        scratchViewModel.showCoinDialog.observe(this, Observer { value ->
            config.show(CoinRewardDialog.newInstance(value), parentFragmentManager,
                oOooo0Oo.ooOo0o00(byteArrayOf(), 212), CoinDialogCallback(this))
        })
        binding.content.cbNoRemind.setOnCheckedChangeListener { _, isChecked ->
            checkedState = isChecked
        }

        // Fixed to VALUE; the when below maps its ordinal 0 to 3 onto a strategy, and any other
        // ordinal throws.
        val animationType = AnimType.VALUE
        // Passed to the strategy; each LiveData it hands back is observed with an
        // AnimValueObserver tied to this fragment's lifecycle.
        val observeBlock = object : (LiveData<*>) -> Unit {
            override fun invoke(data: LiveData<*>) {
                data.observe(this@MirorioFragment, AnimValueObserver(this@MirorioFragment))
            }
        }
        animationStrategy = when (animationType.ordinal) {
            0 -> ScaleAnimStrategy(this, observeBlock)
            1 -> AlphaAnimStrategy(this, observeBlock)
            2 -> RotateAnimStrategy(this, observeBlock)
            3 -> TranslateAnimStrategy(this, observeBlock)
            else -> throw NoWhenBranchMatchedException()
        }
        // Attached here, so scratch results are only settled once observeData has run.
        binding.content.lottieScratch.addAnimatorListener(scratchAnimListener)
        // throttleFirst keeps the first tap in each 1-second window: taps at 0 ms and 600 ms send
        // one request, and a tap at 1200 ms sends another.
        binding.content.btnScratch.clicks()
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribeBy(onNext = object : (Unit) -> Unit {
                override fun invoke(unit: Unit) {
                    // When offline, the tap only shows a toast and sends no request.
                    if (!NetworkState.isAvailable) {
                        Toast.makeText(requireContext(), getString(R.string.network_cnn_err), Toast.LENGTH_SHORT).show()
                    } else {
                        TaskObservable(TaskRequest(oOooo0Oo.ooOo0o00(byteArrayOf(), 252),
                            oOooo0Oo.ooOo0o00(byteArrayOf(), 75)))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy(onNext = ScratchTaskHandler(this@MirorioFragment))
                    }
                }
            })
        binding.headerToolbar.setToolbarListener(object : CommonHeaderToolbar.ToolbarListener {
            // Back finishes the host activity and sends a local broadcast through the app-level
            // context, since the activity is finishing.
            override fun onBackClick() {
                requireActivity().finish()
                LocalBroadcastManager.getInstance(baseAppComponent.context())
                    .sendBroadcast(Intent(TextDecoder.decode(byteArrayOf(), 163)))
            }

            // Wallet only finishes the activity, without the broadcast.
            override fun onWalletClick() {
                requireActivity().finish()
            }
        })
        // ScratchButtonLayoutListener reacts to size or position changes of the button.
        binding.content.btnScratch.addOnLayoutChangeListener(ScratchButtonLayoutListener(this))
        startBreathAnim(binding.content.btnScratch, this)
        // Called last, after animationStrategy has been assigned, so the first gold animation is
        // not skipped by the null-safe call.
        playScratchEffect()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen always sets the scratch model again.
        ModelManager.setModel(Model.SCRATCH)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): GameScratchFragmentMirorioBinding {
        return GameScratchFragmentMirorioBinding.inflate(inflater, container, false)
    }

    /**
     * Reads the current gold progress and animates ivGold over 1000 ms from the previous value to
     * it, for example from 0.2 to 0.5. It then plays the gold sound.
     */
    fun playScratchEffect() {
        val oldProgress = currentProgress
        currentProgress = GoldManager.getInstance().getGoldProgress()
        val newProgress = currentProgress

        // animate from the previous value to the new one
        animationStrategy?.start(binding.content.ivGold, 1000L, oldProgress, newProgress)
        val context = requireContext()
        // The MediaPlayer is created once in the shared SoundPlayer holder with the application
        // context, so it does not hold this fragment's context. Later calls restart the same
        // instance.
        if (SoundPlayer.player == null) {
            SoundPlayer.player =
                MediaPlayer.create(context.applicationContext, com.mc.cpyr.lib_common.R.raw.libcommon_gold)
        }
        SoundPlayer.player?.start()
    }
}
