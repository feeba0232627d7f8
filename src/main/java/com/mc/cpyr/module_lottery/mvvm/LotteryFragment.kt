package com.mc.cpyr.module_lottery.mvvm

import android.content.Intent
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.common.android.ext.ui.toast.showToast
import com.jakewharton.rxbinding3.view.clicks
import com.mc.cpyr.lib_common.R as LibCommonR
import com.mc.cpyr.lib_common.ad.AdHelper
import app.ui.base3.BaseViewModel
import com.mc.cpyr.lib_common.base.BaseVmFragment
import app.ui.base3.UiEvent
import com.mc.cpyr.lib_common.data.user.manager.UserManager
import com.mc.cpyr.lib_common.dialog.BigGoldRewardDialog
import com.mc.cpyr.lib_common.dialog.DialogHelper
import com.mc.cpyr.lib_common.dialog.GoldResultDialog
import com.mc.cpyr.lib_common.dialog.GoldRewardDialog
import com.mc.cpyr.lib_common.dialog.LotteryChanceDialog
import com.mc.cpyr.lib_common.network.NetworkMonitor
import app.common.store.KvStore
import com.mc.cpyr.lib_common.utils.FlyAnimHelper
import com.mc.cpyr.lib_common.utils.GoldSoundPlayer
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.ModelHelper
import com.mc.cpyr.lib_common.utils.anim.AnimType
import com.mc.cpyr.lib_common.utils.anim.BaseAnimator
import com.mc.cpyr.lib_common.utils.anim.createAnimator
import com.mc.cpyr.module_lottery.R
import com.mc.cpyr.module_lottery.databinding.GameLotteryFragmentDialBinding
import com.mc.cpyr.module_lottery.mvvm.model.LotteryInfo
import com.mc.cpyr.module_lottery.mvvm.ui.adapter.TaskAdapter
import app.lottery.ui.action.viewmodel.LotteryViewModel
import app.base.di.baseAppComponent
import app.logging.Log2 as Logger
import app.lifecycle.support.EventDispatcher as EventTracker
import com.tools.core.util.WeightRandom

import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.TimeUnit

@Route(path = "/lottery/dial")
class LotteryFragment : BaseVmFragment() {

    /** 属性动画 - 金币数值 */
    private var valueAnimator: BaseAnimator? = null

    private var currentRotation = 0f

    private var lastResult: WeightRandom.Item<IntRange>? = null

    private var goldAmount = 0f

    /** 属性动画 - 指针 */
    private var rotationAnimator: BaseAnimator? = null

    private var animState = 0

    private var adapter: TaskAdapter? = null

    private var items: List<LotteryInfo.Task> = ArrayList()

    /** 弹窗帮助类 */
    val dialHelper: DialogHelper by lazy { DialogHelper(this) }

    val viewModel: LotteryViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(LotteryViewModel::class.java)
    }

    private val _log: Logger.Printer
        get() = Logger.tag(LotteryFragment::class.java.simpleName)

    /** 刷新金币数并播放金币音效 */
    private fun updateGold() {
        val oldGold = goldAmount
        goldAmount = UserManager.getInstance().getGold()
        valueAnimator?.let {
            val goldIcon = getBinding<GameLotteryFragmentDialBinding>().goldIcon
            it.start(goldIcon, 1000L, oldGold, goldAmount)
        }
        val context = requireContext()
        if (GoldSoundPlayer.mediaPlayer == null) {
            GoldSoundPlayer.mediaPlayer = MediaPlayer.create(context.applicationContext, LibCommonR.raw.libcommon_gold)
        }
        GoldSoundPlayer.mediaPlayer?.start()
    }

    /**
     * 显示抽奖结果对话框
     *
     * @param type 结果类型
     * @param gold 金币数
     * @param chance 次数
     */
    fun showResultDialog(type: Int?, gold: Float, chance: Int = 5) {
        when (type) {
            60 -> {
                val dialog = GoldRewardDialog.newInstance(gold)
                dialHelper.show(
                    dialog,
                    parentFragmentManager,
                    oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 162)
                ) { flyGold() }
            }
            15 -> showRewardDialog(chance, gold)
            25 -> {
                val dialog = BigGoldRewardDialog.newInstance(gold)
                dialHelper.show(
                    dialog,
                    parentFragmentManager,
                    O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 100)
                ) { flyGold() }
            }
        }
    }

    /** 指针转动到结果所在的扇区 */
    private fun rotateToResult(type: Int, view: View) {
        when (type) {
            15 -> {
                _log.d(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 41))
                animateRotation(view, currentRotation, 1755.0f)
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
        val goldIcon = getBinding<GameLotteryFragmentDialBinding>().goldIcon
        if (goldIcon.visibility != View.VISIBLE) {
            getBinding<GameLotteryFragmentDialBinding>().goldIcon.visibility = View.VISIBLE
        }
        FlyAnimHelper.start(
            getBinding<GameLotteryFragmentDialBinding>().rootLayout,
            getBinding<GameLotteryFragmentDialBinding>().goldIcon,
            getBinding<GameLotteryFragmentDialBinding>().topBar.binding.goldImage,
            4
        ) { updateGold() }
    }

    private fun isAutoLottery(): Boolean = viewModel.lotteryInfo.value?.autoLottery!!

    /**
     * 旋转属性动画
     *
     * @param target View
     * @param values FloatArray
     */
    private fun animateRotation(target: View, vararg values: Float) {
        rotationAnimator?.start(target, 2000L, *values)
    }

    /**
     * 显示奖励对话框
     *
     * @param amount Int
     * @param position Float
     */
    fun showRewardDialog(amount: Int, position: Float) {
        val dialog = LotteryChanceDialog.newInstance(amount)
        dialHelper.show(
            dialog,
            parentFragmentManager,
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 236)
        ) { result ->
            if (result == -1) {
                val resultDialog = GoldResultDialog.newInstance(position)
                dialHelper.show(
                    resultDialog,
                    parentFragmentManager,
                    O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 142)
                ) { flyGold() }
            } else {
                if (isAutoLottery()) {
                    getBinding<GameLotteryFragmentDialBinding>().dialLayout.startButton.performClick()
                }
                updateGold()
            }
        }
    }

    override fun onFirstResume() {
        viewModel.loadAd()

        AdHelper.loadAd(
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 238),
            getBinding<GameLotteryFragmentDialBinding>().dialLayout.adContainer,
            this,
            callback = { }
        )

        /** 属性动画 - 指针 */
        rotationAnimator = createAnimator(AnimType.ROTATION) { data ->
            data.observe(this@LotteryFragment, Observer<Float> {
                getBinding<GameLotteryFragmentDialBinding>().dialLayout.pointerImage.rotation = it
            })
        }

        /** 属性动画 - 金币数值 */
        valueAnimator = createAnimator(AnimType.VALUE) { data ->
            data.observe(this@LotteryFragment, Observer<Float> {
                getBinding<GameLotteryFragmentDialBinding>().topBar.setGold(it)
            })
        }

        getBinding<GameLotteryFragmentDialBinding>().topBar.setOnClickListener {
            LocalBroadcastManager.getInstance(baseAppComponent.context())
                .sendBroadcast(Intent(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 16)))
        }

        viewModel.lotteryInfo.observe(this, Observer<LotteryInfo> { info ->
            getBinding<GameLotteryFragmentDialBinding>().dialLayout.residueView.setAutoNum(info.remainCount)
            getBinding<GameLotteryFragmentDialBinding>().dialLayout.residueView.setAutoLottery(info.autoLottery)
            items = info.tasks
            adapter = TaskAdapter(items)
            val manager = GridLayoutManager(requireContext(), 3, GridLayoutManager.HORIZONTAL, false)
            getBinding<GameLotteryFragmentDialBinding>().dialLayout.taskList.layoutManager = manager
            getBinding<GameLotteryFragmentDialBinding>().dialLayout.taskList.adapter = adapter
            adapter?.setOnItemClickListener(OnItemClickListener { _, _, _ -> })
        })

        // 剩余次数
        viewModel.remainCount.observe(this, Observer<Int> { count ->
            getBinding<GameLotteryFragmentDialBinding>().dialLayout.residueView.setAutoNum(count)
        })

        viewModel.tasks.observe(this, Observer<List<LotteryInfo.Task>> { list ->
            items = list
            adapter?.notifyDataSetChanged()
        })

        /** 抽奖结果 */
        viewModel.lotteryResult.observe(this, Observer<WeightRandom.Item<IntRange>> { result ->
            _log.d(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 141) + result.weight)
            lastResult = result
            rotateToResult(result.weight, getBinding<GameLotteryFragmentDialBinding>().dialLayout.pointerImage)
        })

        // 切换全自动
        getBinding<GameLotteryFragmentDialBinding>().dialLayout.residueView.setSwitchListener { _, isChecked ->
            viewModel.lotteryInfo.value?.autoLottery = isChecked
            viewModel.updateLotteryInfo()
        }

        /** 开始抽奖 */
        val startButton = getBinding<GameLotteryFragmentDialBinding>().dialLayout.startButton
        val startClicks = startButton.clicks()
            .throttleFirst(1L, TimeUnit.SECONDS)
        startClicks.subscribeBy(onNext = {
            if (!NetworkMonitor.isConnected) {
                val context = requireContext()
                val string = getString(R.string.network_cnn_err)
                context.showToast(string)
            } else {
                val freeHint = getBinding<GameLotteryFragmentDialBinding>().dialLayout.freeHint
                if (freeHint.visibility == View.VISIBLE) {
                    getBinding<GameLotteryFragmentDialBinding>().dialLayout.freeHint.visibility = View.GONE
                }

                val total = viewModel.remainCount.value ?: 30
                val remain = total - 1
                if (remain < 0) {
                    KvStore.getInstance().mmkv
                        .encode(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 243), remain)
                    viewModel.uiEvent.setValue(
                        UiEvent(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 128))
                    )
                } else {
                    EventTracker.onEvent(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 24))
                    viewModel.remainCount.setValue(remain)

                    // 按权重随机结果区间，权重同时作为结果类型
                    val weightRandom = WeightRandom<IntRange>()
                    weightRandom.add(WeightRandom.Item(20..50), 60)
                    weightRandom.add(WeightRandom.Item(60..70), 15)
                    weightRandom.add(WeightRandom.Item(150..200), 25)
                    viewModel.lotteryResult.setValue(weightRandom.next())

                    viewModel.lotteryInfo.value?.also {
                        it.remainCount = remain

                        val count = it.totalCount - remain
                        val builder = StringBuilder()
                        oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo.oo00OoO(byteArrayOf(), 162, builder, count)
                        viewModel.log.d(
                            builder.append(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 37))
                                .toString()
                        )
                        if (count < 6) {
                            val task = it.tasks[0]
                            if (++task.progress == 5) {
                                task.completed = true
                            }
                            viewModel.tasks.setValue(it.tasks)
                        } else if (count < 16) {
                            val task = it.tasks[1]
                            if (++task.progress == 10) {
                                task.completed = true
                            }
                            viewModel.tasks.setValue(it.tasks)
                        } else if (count < 31) {
                            val task = it.tasks[2]
                            if (it.tasks[2].progress < 30) {
                                it.tasks[2].progress++
                            }
                            if (task.progress == 15) {
                                task.completed = true
                            }
                            viewModel.tasks.setValue(it.tasks)
                        }
                    }
                    viewModel.saveLotteryInfo(viewModel.lotteryInfo.value)
                }
            }
        })

        UserManager.getInstance().getGoldLiveData()
            .observe(this, Observer<Float> {
                updateGold()
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        valueAnimator = null
        rotationAnimator = null
        GoldSoundPlayer.mediaPlayer?.release()
        GoldSoundPlayer.mediaPlayer = null
    }

    override fun onResume() {
        super.onResume()
        ModelHelper.setCurrentModel(Model.LOTTERY)
    }

    override fun bindViewModel(): BaseViewModel = viewModel

    override fun initVariable() {
        EventTracker.onEvent(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 77))
        getBinding<GameLotteryFragmentDialBinding>().setVm(viewModel)
    }

    override fun createBinding(
        inflater: LayoutInflater, group: ViewGroup?
    ): ViewDataBinding = GameLotteryFragmentDialBinding.inflate(inflater, group, false)

    override fun initData() {

    }
}
