/*
 * After a five-second delay, removes the fragment's ad view. If a current item view exists, it
 * places the view returned by showLottie in contentLayout and stores it as adView. It then enables
 * the found phrase and refreshes that adapter row.
 */
package phrase.viewmodel

import app.common.util.CoroutineHelper
import app.anim.transition.showLottie
import com.mc.cpyr.module_phrase.ui.PhraseFragment

/**
 * 延迟 5 秒后移除广告视图，在当前条目上显示动画，
 * 并标记条目可见、通知 adapter 刷新该条目
 */
suspend fun PhraseRefreshCoroutine(fragment: PhraseFragment) {
    CoroutineHelper.delay(5000L)
    fragment.removeAdView()

    val itemView = fragment.findCurrentItemView()
    if (itemView != null) {
        val lottieConfig = fragment.adManagerLazy.value
        val adView = lottieConfig.showLottie(fragment.binding.contentLayout, itemView)
        fragment.adView = adView
        val phraseViewModel = fragment.phraseViewModel
        val label = phraseViewModel.findPhrase()
        if (label != null) {
            label.enabled = true
            fragment.adLayoutHolder?.notifyItemChanged(label.index)
        }
    }
}
