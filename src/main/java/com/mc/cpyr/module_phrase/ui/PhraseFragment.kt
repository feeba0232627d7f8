package com.mc.cpyr.module_phrase.ui

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.lifecycle.support.EventDispatcher as EventTracker
import app.analytics.sdk.event.PageTracker
import app.game.core.common.ad.AdLoader
import app.game.core.common.ext.launch
import app.game.core.common.manager.AdManager
import app.anim.transition.AliasName as ModelSourceTracker
import app.game.core.common.network.NetworkMonitor
import app.game.core.common.user.data.UserRepository
import app.game.core.phrase.R
import app.game.core.phrase.base.BaseFragment
import app.game.core.phrase.databinding.PhraseFragmentPhraseBinding
import app.game.core.phrase.entity.PhraseItem
import app.game.core.phrase.viewmodel.PhraseAreaObserver
import app.game.core.phrase.viewmodel.PhraseResultObserver
import phrase.viewmodel.PhraseToolbarListener
import phrase.viewmodel.PhraseViewModel
import phrase.viewmodel.PhraseViewModelFactory
import app.game.core.phrase.viewmodel.QuestionStateObserver
import app.game.core.phrase.viewmodel.RewardInfoObserver
import app.game.core.phrase.viewmodel.TipStateObserver
import app.game.core.phrase.viewmodel.UserDataObserver
import app.game.core.phrase.viewmodel.adapter.AnswerAdapter
import app.game.core.phrase.viewmodel.adapter.OptionAdapter
import app.util.codec.TextDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.lib_common.utils.Model
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlinx.coroutines.Job
import app.util.codec.StringCipher

/**
 * 成语界面
 */
@Route(path = "/phrase/new")
class PhraseFragment :
    BaseFragment<PhraseFragmentPhraseBinding>(),View.OnClickListener{

    var adView : View? = null

    var optionAdapter : OptionAdapter? = null

    var adLayoutHolder : AnswerAdapter? = null
    val phraseViewModel : PhraseViewModel by lazy {
        ViewModelProvider(requireActivity(), PhraseViewModelFactory()).get(PhraseViewModel::class.java)
    }
    var freeClickCount : Int? = 2147483647 // int max

    private val adManager : AdManager by lazy { AdManager() }

    var job: Job? = null

    companion object{
        // 默认位置
        const val DEFAULT_POSITION = 0

        init {
            StringCipher.decode(byteArrayOf(), 230)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.game_phrase_fragment_phrase
    }

    override fun clearBinding() {

    }

    override fun loadData() {
        Log.i(TextDecoder.decode(byteArrayOf(), 144), StringCipher.decode(byteArrayOf(), 248))

        // 设置列表布局
        binding.opRecycler.layoutManager =
            GridLayoutManager(
                requireContext(),
                4,
                GridLayoutManager.VERTICAL,
                false
            )

        binding.answerRecycler.layoutManager =
            GridLayoutManager(
                requireContext(), 4, GridLayoutManager.VERTICAL, false
            )

        PageTracker.enter()
        PageTracker.refresh()

        UserRepository.instance.userLiveData.observe(this, UserDataObserver(this))
        binding.toolbar.setToolbarListener(PhraseToolbarListener(this))
        binding.rewardButton.setOnClickListener(this)

        phraseViewModel.phraseAreaProvider.observe(viewLifecycleOwner, PhraseAreaObserver(this))
        phraseViewModel.rewardInfo.observe(viewLifecycleOwner, RewardInfoObserver(this))
        phraseViewModel.phraseResultProvider.observe(viewLifecycleOwner, PhraseResultObserver(this))
        phraseViewModel.questionState.observe(viewLifecycleOwner, QuestionStateObserver(this))
        phraseViewModel.tipState.observe(viewLifecycleOwner, TipStateObserver(this))

        EventTracker.track(StringCipher.decode(byteArrayOf(), 205))

        // 加载广告并按状态上报
        val placement = StringCipher.decode(byteArrayOf(), 112)
        AdLoader.loadAd(placement, binding.adContainer, this) { status: AdStatus ->
            when (status.ordinal) {
                3 -> EventTracker.track(TextDecoder.decode(byteArrayOf(), 22))
                4 -> EventTracker.track(StringCipher.decode(byteArrayOf(), 243))
            }
            Unit
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        job?.cancel()
        removeAdView()
    }

    /**
     * 移除广告 view
     */
    fun removeAdView() {
        // 确保广告管理器已初始化
        adManager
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

    // 查找当前被选中选项对应 view
    fun findCurrentItemView(): View? {
        val currentItem = phraseViewModel.findSelectedItem()
        if (currentItem != null) {
            return adLayoutHolder?.let {
                val currentItemView = binding.answerRecycler.findViewHolderForLayoutPosition(currentItem.position)
                (currentItemView as? AnswerAdapter.AnswerViewHolder)?.icon
            }
        }
        return null
    }

    // 答案选项点击处理
    inner class PhraseItemClickListener : AnswerAdapter.OnItemClickListener {

        override fun onItemClick(v: View, position: Int, item: PhraseItem?) {
            if(!NetworkMonitor.isConnected) {
                var t = Toast.makeText(requireContext(), getString(R.string.network_cnn_err), Toast.LENGTH_SHORT)
                t.show()
                return
            }
            removeAdView()
            if (item == null) {
                return
            }

            EventTracker.track(StringCipher.decode(byteArrayOf(), 251))
            val activity = requireActivity()
            phraseViewModel.apply {
                // 记录答题结果
                if (!isAnswering) {
                    isAnswering = true
                    answerPending = true

                    val phrase = phraseAreaProvider.value
                    if (phrase == null) {
                        showMessage(StringCipher.decode(byteArrayOf(), 29))
                        isAnswering = false
                    } else {
                        phrase.entities[phrase.row * 4 + phrase.column].apply {
                            this.answer = item.text
                            phraseResultProvider.setValue(this)
                            val entity = this
                            phraseViewModel.launch {
                                phraseViewModel.submitAnswer(entity, item, activity)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v) {
            binding.rewardButton -> {
                if(freeClickCount!! <= 0){
                    val viewModel = phraseViewModel
                    val activity = requireActivity()
                    val reward = viewModel.rewardInfo.value
                    if (reward != null) {
                        reward.progress.count = 0
                        viewModel.launch {
                            viewModel.claimReward(reward)
                        }
                        viewModel.answerPending = false
                        // 按金币类型展示奖励
                        val helper = viewModel.rewardHelper
                        val gold = UserRepository.instance.calculateRewardGold()
                        helper.awardType = GameAwardType.GOLD
                        helper.showAward(gold, activity)
                    }
                }
            }
        }
    }
}
