/*
 * Runs the idiom puzzle screen. loadData lays out two four-column grids and routes LiveData from
 * the activity-scoped PhraseViewModel and AwardProgress to helper observer classes that receive
 * this fragment. It also loads a reward ad into adLayout. Answer taps go through
 * PhraseItemClickListener, which checks WorkScheduler.enabled, detaches any ad view and passes the
 * chosen Label to submitAnswer. One tip coroutine is kept in job: startTipJob replaces it, and
 * both a submitted answer and onDestroyView cancel it.
 */
package com.mc.cpyr.module_phrase.ui

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.lifecycle.lifecycleScope
import app.lifecycle.support.EventDispatcher as EventTracker
import ads.rewardvideo.impl.RewardAdLoader
import app.anim.transition.LottieOverlayConfig
import app.anim.transition.AliasName as ModelSourceTracker
import app.award.progress.AwardProgress
import app.work.schedule.WorkScheduler
import app.R
import app.module.phrase.ui.base.BaseBindingFragment
import app.resources.drawable.ResLayout
import app.ui.res.databinding.PhraseBinding
import app.metrics.model.Label
import phrase.viewmodel.AdTriggerObserver
import phrase.viewmodel.PhraseObserver
import phrase.viewmodel.PhraseRefreshCoroutine
import phrase.viewmodel.PhraseStateObserver
import phrase.viewmodel.PhraseToolbarListener
import phrase.viewmodel.PhraseViewModel
import phrase.viewmodel.WalletBalanceObserver
import game.phrase.adapter.PhraseAnswerAdapter
import game.phrase.adapter.PhraseIconAdapter
import app.util.codec.TextDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.lib_common.utils.Model
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.util.codec.StringCipher

/**
 * 成语界面
 */
@Route(path = "/phrase/new")
class PhraseFragment :
    BaseBindingFragment<PhraseBinding>(),View.OnClickListener{

    /**
     * Detached and cleared by removeAdView, which runs on each answer tap and when the view is
     * destroyed.
     */
    var adView : View? = null

    /** 成语格子 */
    var adDisplayed : PhraseIconAdapter? = null

    /** 答案选项 */
    var adLayoutHolder : PhraseAnswerAdapter? = null
    /**
     * Scoped to the activity rather than the fragment, so the view model outlives this fragment's
     * view and is shared with anything else using the same activity.
     */
    val phraseViewModel : PhraseViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(PhraseViewModel::class.java)
    }
    /**
     * Starts at Int.MAX_VALUE, so the reward branch in onClick stays closed until something lowers
     * the count to zero or below. A null value makes the `!!` there throw.
     */
    var freeClickCount : Int? = 2147483647 // int max

    /** 提示动画（答案上的手指） */
    val adManagerLazy = lazy { LottieOverlayConfig() }

    /**
     * Holds at most one tip coroutine. Each launch cancels the previous one first.
     */
    var job: Job? = null

    companion object{
        // 默认位置
        const val DEFAULT_POSITION = 0

        init {
            StringCipher.decode(byteArrayOf(), 230)
        }
    }

    override val layoutId: Int
        get() = ResLayout.game_phrase_fragment_phrase

    override fun clearBinding() {

    }

    override fun loadData() {
        Log.i(TextDecoder.decode(byteArrayOf(), 144), StringCipher.decode(byteArrayOf(), 248))

        // 设置列表布局
        binding.recycler.layoutManager =
            GridLayoutManager(
                requireContext(),
                4,
                GridLayoutManager.VERTICAL,
                false
            )

        // Both grids get their layout managers before any observer is attached, so data that
        // arrives from the observers has a layout to bind into.
        binding.answerRecycler.layoutManager =
            GridLayoutManager(
                requireContext(), 4, GridLayoutManager.VERTICAL, false
            )

        // Every observer is tied to viewLifecycleOwner, so it stops receiving updates when the
        // view is destroyed. It is added again on the next loadData.
        AwardProgress.getInstance().progressLiveData.observe(viewLifecycleOwner, WalletBalanceObserver(this))
        binding.header.setToolbarListener(PhraseToolbarListener(this))
        binding.dayRewardIv.setOnClickListener(this)

        phraseViewModel.phrases.observe(viewLifecycleOwner, PhraseObserver(this))
        phraseViewModel.statusCode.observe(viewLifecycleOwner, PhraseStateObserver(this))
        phraseViewModel.finishCount.observe(viewLifecycleOwner, AdTriggerObserver(this))

        EventTracker.open(StringCipher.decode(byteArrayOf(), 205))

        // 加载广告并按状态上报
        val placement = StringCipher.decode(byteArrayOf(), 112)
        // The callback only reports ordinals 3 and 4. Every other status is ignored.
        RewardAdLoader.loadAd(placement, binding.adLayout, this) { status: AdStatus ->
            when (status.ordinal) {
                3 -> EventTracker.open(TextDecoder.decode(byteArrayOf(), 22))
                4 -> EventTracker.open(StringCipher.decode(byteArrayOf(), 243))
            }
            Unit
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // lifecycleScope follows the fragment, not its view, so a running tip job could outlive
        // the binding unless it is cancelled here.
        job?.cancel()
        removeAdView()
    }

    /**
     * 移除广告 view
     */
    fun removeAdView() {
        // The view is removed only when its parent is a ViewGroup. The reference is cleared in
        // every case.
        adView?.let {
            it.parent?.let { parent ->
                if (parent is ViewGroup) {
                    parent.removeView(it)
                }
            }
        }
        adView = null

    }

    /**
     * onResume
     */
    override fun onResume() {
        super.onResume()
        ModelSourceTracker.setModel(Model.PHRASE)
    }

    /** 5 秒后在正确答案上显示提示动画 */
    fun startTipJob() {
        // Cancelling before relaunching keeps a single tip coroutine alive when this is called
        // repeatedly.
        job?.cancel()
        job = lifecycleScope.launch {
            PhraseRefreshCoroutine(this@PhraseFragment)
        }
    }

    // 查找当前被选中选项对应 view
    fun findCurrentItemView(): View? {
        // Returns null when there is no current phrase or no answer adapter. It also returns null
        // when the row at that index is not laid out or is not an AnswerViewHolder.
        val currentItem = phraseViewModel.findPhrase()
        if (currentItem != null) {
            return adLayoutHolder?.let {
                val currentItemView = binding.answerRecycler.findViewHolderForLayoutPosition(currentItem.index)
                (currentItemView as? PhraseAnswerAdapter.AnswerViewHolder)?.icon
            }
        }
        return null
    }

    // 答案选项点击处理
    inner class PhraseItemClickListener : PhraseAnswerAdapter.OnItemClickListener {

        override fun onItemClick(v: View?, position: Int, item: Label?) {
            // The network check comes first. Without a connection the tap only shows a toast, and
            // the ad view stays in place.
            if(!WorkScheduler.enabled) {
                var t = Toast.makeText(requireContext(), getString(R.string.network_cnn_err), Toast.LENGTH_SHORT)
                t.show()
                return
            }
            // The ad view is cleared even when item is null and nothing is submitted.
            removeAdView()
            if (item == null) {
                return
            }

            EventTracker.open(StringCipher.decode(byteArrayOf(), 251))
            val activity = requireActivity()
            phraseViewModel.apply {
                // 记录答题结果
                if (!isRunning) {
                    val phrase = phrases.value
                    if (phrase == null) {
                        showToast(StringCipher.decode(byteArrayOf(), 29))
                    } else {
                        job?.cancel()
                        submitAnswer(item, activity)
                    }
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v) {
            binding.dayRewardIv -> {
                if(freeClickCount!! <= 0){
                    val viewModel = phraseViewModel
                    val activity = requireActivity()
                    // 按金币类型展示奖励
                    viewModel.showAward(GameAwardType.GOLD, AwardProgress.getInstance().computeAward(), activity)
                }
            }
        }
    }
}
