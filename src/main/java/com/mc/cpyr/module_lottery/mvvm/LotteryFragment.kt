/*
 * Runs a spinning-wheel lottery screen where a tap on the pointer spends one remaining chance,
 * picks a weighted result and spins the pointer to its sector. The result also drives task
 * counters in the shared view model's lotteryInfo, which are saved after every spin. Reward
 * dialogs end with a coin-flight animation whose end refreshes the wallet figure and plays a coin
 * sound. Two AnimatorController instances carry the animations: each posts AnimState values that
 * observers copy into the pointer rotation or the wallet number. Both controllers must be built in
 * initObserver before any spin or gold update, or those calls do nothing.
 */
package com.mc.cpyr.module_lottery.mvvm

import android.animation.Animator
import android.content.Intent
import android.media.MediaPlayer
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jakewharton.rxbinding4.view.clicks
import animation.lifecycle.AnimState
import animation.lifecycle.AnimatorController
import ads.rewardvideo.impl.RewardAdLoader
import app.R
import app.anim.transition.AliasName as ModelSourceTracker
import app.anim.transition.GoldCoinAnimator
import app.anim.transition.ToastUtils
import app.anim.transition.ViewTransitions
import app.award.progress.AwardProgress
import app.core.base.ui.fragment.BaseVmFragment
import app.ui.base3.MessageEvent
import app.dialog.AwardDialogFragment
import app.dialog.GiftBigDialogFragment
import app.dialog.LotteryRedPacketFragment
import app.dialog.NetworkDialogHelper
import app.dialog.RedPacketSuccessFragment
import app.work.schedule.WorkScheduler
import app.cleanup.store.KvStore
import com.mc.cpyr.lib_common.utils.Model
import app.lottery.binding.UserCenterBinding
import app.lottery.ui.action.model.LotteryAward
import app.lottery.ui.award.LotteryAwardAdapter
import app.lottery.ui.action.LotteryItemClickListener
import app.lottery.ui.action.viewmodel.LotteryViewModel
import app.resources.LotteryLayouts
import app.base.di.baseAppComponent
import app.logging.Log2 as Logger
import app.lifecycle.support.EventDispatcher as EventTracker
import app.lifecycle.support.WeightedPicker

import io.reactivex.rxjava3.kotlin.subscribeBy

import java.util.concurrent.TimeUnit

/**
 * Routed at the dial path; layout, binding and view model come from the three overrides near the
 * end of the class.
 */
@Route(path = "/lottery/dial")
class LotteryFragment : BaseVmFragment<UserCenterBinding, LotteryViewModel>() {

    /** 属性动画 - 金币数值 */
    private var valueAnimator: AnimatorController? = null

    /**
     * Pointer angle within one turn after the last spin, kept between 0 and 360; the next spin's
     * animation starts from it.
     */
    private var currentRotation = 0f

    private var lastResult: WeightedPicker.WeightedItem<IntRange>? = null

    /**
     * Gold figure last shown; updateGold animates the wallet from this value to the new progress.
     */
    private var goldAmount = 0f

    /** 属性动画 - 指针 */
    private var rotationAnimator: AnimatorController? = null

    private var animState = 0

    private var adapter: LotteryAwardAdapter? = null

    var items: List<LotteryAward.Item> = ArrayList()

    /** 金币音效 */
    private var goldPlayer: MediaPlayer? = null

    /** 弹窗帮助类 */
    val dialHelper: NetworkDialogHelper by lazy { NetworkDialogHelper(this) }

    /**
     * Scoped to the activity, so any fragment in the same activity that asks for LotteryViewModel
     * gets this instance. NewInstanceFactory needs a no-argument constructor.
     */
    val lotteryViewModel: LotteryViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(LotteryViewModel::class.java)
    }

    /**
     * Builds a tagged printer on every access rather than caching one.
     */
    private val _log: Logger.Printer
        get() = Logger.tag(LotteryFragment::class.java.simpleName)

    /** 刷新金币数并播放金币音效 */
    private fun updateGold() {
        // Kept before overwriting goldAmount, so the animation runs from the old figure to the new
        // one, for example 120 to 150 over one second.
        val oldGold = goldAmount
        goldAmount = AwardProgress.getInstance().getProgress()
        valueAnimator?.let {
            val goldIcon = mBinding.avatarImage
            it.animateView(goldIcon, 1000L, oldGold, goldAmount)
        }
        val context = requireContext()
        // Created once and reused for every coin sound; onDestroyView releases it and clears the
        // field.
        if (goldPlayer == null) {
            goldPlayer = MediaPlayer.create(context.applicationContext, R.raw.libcommon_gold)
        }
        goldPlayer?.start()
    }

    /**
     * 显示抽奖结果对话框
     *
     * @param type 结果类型
     * @param gold 金币数
     * @param chance 次数
     */
    fun showResultDialog(type: Int?, gold: Float, chance: Int = 5) {
        // The type is the weight of the picked result (60, 15 or 25), so each weight opens its own
        // dialog; any other value, including null, shows nothing.
        when (type) {
            60 -> {
                val dialog = AwardDialogFragment.newInstance(gold)
                dialHelper.fetchWithNetworkCheck(
                    dialog,
                    parentFragmentManager,
                    oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 162)
                ) { flyGold() }
            }
            // The chance count goes in as the red-packet amount and gold as the success dialog's
            // position argument.
            15 -> showRewardDialog(chance, gold)
            25 -> {
                val dialog = GiftBigDialogFragment.newInstance(gold)
                dialHelper.fetchWithNetworkCheck(
                    dialog,
                    parentFragmentManager,
                    O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 100)
                ) { flyGold() }
            }
        }
    }

    /** 指针转动到结果所在的扇区 */
    private fun rotateToResult(type: Int, view: View) {
        // Each target is four full turns plus the sector angle: 1755 = 4×360 + 315, 1620 = 4×360 +
        // 180, 1710 = 4×360 + 270. The animation runs from the stored angle, for example from 180
        // to 1755 for a type 15 after a type 25.
        when (type) {
            15 -> {
                _log.d(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 41))
                animateRotation(view, currentRotation, 1755.0f)
                // Only the sector angle is stored, not 1755, so the next spin begins where the
                // pointer visibly rests and the numbers stay bounded.
                currentRotation = 315.0f
            }
            25 -> {
                _log.d(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 242))
                animateRotation(view, currentRotation, 1620.0f)
                currentRotation = 180.0f
            }
            60 -> {
                _log.d(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 180))
                animateRotation(view, currentRotation, 1710.0f)
                currentRotation = 270.0f
            }
        }
    }

    /** 金币飞向顶部金币栏 */
    private fun flyGold() {
        val goldIcon = mBinding.avatarImage
        // The avatar image is the coin's start point, so it must be visible before the flight.
        if (goldIcon.visibility != View.VISIBLE) {
            mBinding.avatarImage.visibility = View.VISIBLE
        }
        GoldCoinAnimator.playCoinFlight(
            mBinding.mainContent,
            mBinding.avatarImage,
            mBinding.walletView,
            4,
            object : ViewTransitions.TransitionListener {
                override fun onStart(animator: Animator) {}
                override fun update(f: Float) {}
                // Refreshing gold only when the flight ends keeps the count-up and sound in step
                // with the coins arriving.
                override fun onEnd(animator: Animator) { updateGold() }
            }
        )
    }

    /**
     * Reads the auto-spin flag the switch listener writes into lotteryInfo.
     */
    private fun isAutoLottery(): Boolean = lotteryViewModel.lotteryInfo.value?.enabled!!

    /**
     * 旋转属性动画
     *
     * @param target View
     * @param values FloatArray
     */
    private fun animateRotation(target: View, vararg values: Float) {
        // Every spin lasts two seconds; the values are forwarded as given, start angle first.
        rotationAnimator?.animateView(target, 2000L, *values)
    }

    /**
     * 显示奖励对话框
     *
     * @param amount Int
     * @param position Float
     */
    fun showRewardDialog(amount: Int, position: Float) {
        val dialog = LotteryRedPacketFragment.newInstance(amount)
        dialHelper.fetchWithNetworkCheck(
            dialog,
            parentFragmentManager,
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 236)
        ) { result ->
            if (result == -1) {
                // A result of -1 from the red-packet dialog leads to a second, success dialog and
                // then the coin flight.
                val resultDialog = RedPacketSuccessFragment.newInstance(position)
                dialHelper.fetchWithNetworkCheck(
                    resultDialog,
                    parentFragmentManager,
                    O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 142)
                ) { flyGold() }
            } else {
                // In auto mode a simulated tap starts the next spin, and it passes through the
                // same one-second throttle and chance check as a real tap.
                if (isAutoLottery()) {
                    mBinding.lotteryContent.lotteryPointerIv.performClick()
                }
                updateGold()
            }
        }
    }

    override fun initObserver() {
        // Fills the ad container inside the lottery content; the completion callback is left
        // empty.
        RewardAdLoader.loadAd(
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 238),
            mBinding.lotteryContent.lotteryAd,
            this,
            callback = { }
        )

        /** 属性动画 - 指针 */
        rotationAnimator = AnimatorController(viewLifecycleOwner) {
            // Copies each updated animation value onto the pointer; labels that do not parse as a
            // float are ignored.
            observe(viewLifecycleOwner, Observer<AnimState> { state ->
                val value = state.label?.toFloatOrNull()
                if (state.isUpdated && value != null) {
                    mBinding.lotteryContent.lotteryPointerIv.rotation = value
                }
            })
        }

        /** 属性动画 - 金币数值 */
        valueAnimator = AnimatorController(viewLifecycleOwner) {
            // Same pattern as the pointer, but the value becomes the wallet's gold figure.
            observe(viewLifecycleOwner, Observer<AnimState> { state ->
                val value = state.label?.toFloatOrNull()
                if (state.isUpdated && value != null) {
                    mBinding.walletView.setUserGold(value)
                }
            })
        }

        // A tap on the wallet sends an app-local broadcast, so only receivers registered with
        // LocalBroadcastManager in this process hear it.
        mBinding.walletView.setOnClickListener {
            LocalBroadcastManager.getInstance(baseAppComponent.context())
                .sendBroadcast(Intent(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 16)))
        }

        // Each emission rebuilds the adapter from a fresh copy of the item list, shown as a
        // three-row horizontal grid, and resets the tip view's count and auto switch.
        lotteryViewModel.lotteryInfo.observe(viewLifecycleOwner, Observer<LotteryAward> { info ->
            mBinding.lotteryContent.tipView.setAutoNum(info.pageCount)
            mBinding.lotteryContent.tipView.setAutoLottery(info.enabled)
            items = info.items
            adapter = LotteryAwardAdapter(items.toMutableList())
            val manager = GridLayoutManager(requireContext(), 3, GridLayoutManager.HORIZONTAL, false)
            mBinding.lotteryContent.lotteryListView.layoutManager = manager
            mBinding.lotteryContent.lotteryListView.adapter = adapter
            // Whole-item taps do nothing; taps on child views inside an item go to
            // LotteryItemClickListener, which gets this fragment.
            adapter?.setOnItemClickListener(OnItemClickListener { _, _, _ -> })
            adapter?.setOnItemChildClickListener(LotteryItemClickListener(this@LotteryFragment))
        })

        // 剩余次数
        lotteryViewModel.remainCount.observe(viewLifecycleOwner, Observer<Int> { count ->
            mBinding.lotteryContent.tipView.setAutoNum(count)
        })

        // Task progress changes are applied to the item objects in place, so a full refresh is
        // enough to redraw them.
        lotteryViewModel.tasks.observe(viewLifecycleOwner, Observer<List<LotteryAward.Item>> { list ->
            items = list
            adapter?.notifyDataSetChanged()
        })

        /** 抽奖结果 */
        lotteryViewModel.lotteryResult.observe(viewLifecycleOwner, Observer<WeightedPicker.WeightedItem<IntRange>> { result ->
            _log.d(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 141) + result.weight)
            // Remembers the picked item, then uses its weight as the result type for the spin.
            lastResult = result
            rotateToResult(result.weight, mBinding.lotteryContent.lotteryPointerIv)
        })

        // 切换全自动
        mBinding.lotteryContent.tipView.setSwitchListener { _, isChecked ->
            lotteryViewModel.lotteryInfo.value?.enabled = isChecked
            // The flag is written into the current info object before the view model is asked to
            // update it.
            lotteryViewModel.updateLotteryInfo()
        }

        /** 开始抽奖 */
        val startButton = mBinding.lotteryContent.lotteryPointerIv
        // throttleFirst passes the first tap and drops any others within the next second, so quick
        // double taps cannot start two spins.
        val startClicks = startButton.clicks()
            .throttleFirst(1L, TimeUnit.SECONDS)
        startClicks.subscribeBy(onNext = {
            if (!WorkScheduler.enabled) {
                // When WorkScheduler reports disabled, the tap only shows a network error toast
                // and spends no chance.
                val string = getString(R.string.network_cnn_err)
                ToastUtils.showToast(string)
            } else {
                // Hides the pointer hint animation on the first real spin.
                val freeHint = mBinding.lotteryContent.lotteryPointerAnim
                if (freeHint.visibility == View.VISIBLE) {
                    mBinding.lotteryContent.lotteryPointerAnim.visibility = View.GONE
                }

                // With no count loaded yet, 30 chances are assumed, so the first tap leaves 29.
                val total = lotteryViewModel.remainCount.value ?: 30
                val remain = total - 1
                // Reached only when the count was already 0 or below; the negative value is stored
                // and a message event is posted instead of spinning.
                if (remain < 0) {
                    KvStore.instance.mmkv
                        .encode(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 243), remain)
                    lotteryViewModel.uiEvents.setValue(
                        MessageEvent(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 128))
                    )
                } else {
                    EventTracker.onEvent(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 24))
                    lotteryViewModel.remainCount.setValue(remain)

                    // 按权重随机结果区间，权重同时作为结果类型
                    val weightRandom = WeightedPicker<IntRange>()
                    // The weights 60, 15 and 25 add up to 100, and each weight doubles as the
                    // result type read by rotateToResult and showResultDialog.
                    weightRandom.addItem(WeightedPicker.WeightedItem(20..50), 60)
                    weightRandom.addItem(WeightedPicker.WeightedItem(60..70), 15)
                    weightRandom.addItem(WeightedPicker.WeightedItem(150..200), 25)
                    // Setting the result fires the observer above, which starts the pointer
                    // animation.
                    lotteryViewModel.lotteryResult.setValue(weightRandom.pickItem())

                    lotteryViewModel.lotteryInfo.value?.also {
                        it.pageCount = remain

                        // Chances used so far: with pageSize 30 and 29 left, count is 1.
                        val count = it.pageSize - remain
                        val builder = StringBuilder()
                        oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo.oo00OoO(byteArrayOf(), 162, builder, count)
                        lotteryViewModel.log.d(
                            builder.append(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 37))
                                .toString()
                        )
                        // Used counts 1–5 advance the first task, which is marked received when
                        // its counter reaches 5; counts 6–15 and 16–30 advance the second and
                        // third tasks the same way.
                        if (count < 6) {
                            val task = it.items[0]
                            if (++task.current == 5) {
                                task.received = true
                            }
                            lotteryViewModel.tasks.setValue(it.items)
                        } else if (count < 16) {
                            val task = it.items[1]
                            if (++task.current == 10) {
                                task.received = true
                            }
                            lotteryViewModel.tasks.setValue(it.items)
                        } else if (count < 31) {
                            val task = it.items[2]
                            // The third counter stops at 30, and its received flag is set when it
                            // reaches 15.
                            if (it.items[2].current < 30) {
                                it.items[2].current++
                            }
                            if (task.current == 15) {
                                task.received = true
                            }
                            lotteryViewModel.tasks.setValue(it.items)
                        }
                    }
                    // Saved on every successful spin, whether or not a task counter changed.
                    lotteryViewModel.saveLotteryInfo(lotteryViewModel.lotteryInfo.value)
                }
            }
        })

        // Any change in award progress redraws the wallet and plays the sound, including changes
        // made outside this screen.
        AwardProgress.getInstance().progressLiveData
            .observe(viewLifecycleOwner, Observer<Float> {
                updateGold()
            })
    }

    /**
     * Dropping the controllers and releasing the player here stops them outliving the view; a
     * later spin or gold update does nothing until initObserver rebuilds the controllers.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        valueAnimator = null
        rotationAnimator = null
        goldPlayer?.release()
        goldPlayer = null
    }

    /**
     * Sets the current model to LOTTERY each time the screen resumes.
     */
    override fun onResume() {
        super.onResume()
        ModelSourceTracker.setModel(Model.LOTTERY)
    }

    override fun getViewModel(): LotteryViewModel = lotteryViewModel

    override fun getLayoutId(): Int = LotteryLayouts.game_lottery_fragment_dial

    /**
     * Logs the page-view event and binds the shared view model into the layout.
     */
    override fun initView() {
        EventTracker.onEvent(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 77))
        mBinding.setViewModel(lotteryViewModel)
    }

    /**
     * Data comes from the view model's LiveData, so nothing loads here.
     */
    override fun initData() {

    }
}
