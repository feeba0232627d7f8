package com.mc.cpyr.module_mirorio.view.fragment

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import ads.rewardvideo.impl.RewardAdLoader
import animation.lifecycle.LifecycleAwareAnimator
import app.anim.transition.GoldCoinAnimator
import app.anim.transition.TimeUtils
import app.anim.transition.ViewTransitions
import app.common.ui.base.dialog.BaseDialogFragment
import app.dialog.NetworkDialogHelper
import app.toolkit.cache.CacheManager
import app.work.schedule.WorkScheduler
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView
import com.tencent.mmkv.MMKV
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import io.reactivex.rxjava3.core.Single

// The scratch page's calls, on the app's classes that do the work.

/** The shared cache ([CacheManager.getInstance]). */
fun CacheManager.Companion.get(): CacheManager = CacheManager.getInstance()

/** Keeps [value] under [key] in the cache that [CacheManager.load] reads; emits whether it was written. */
fun CacheManager.saveData(key: String, value: String): Single<Boolean> =
    Single.fromCallable { MMKV.defaultMMKV().encode(key, value) }

/** Whether [time] lies on another day than today. */
fun TimeUtils.isOtherDay(time: Long): Boolean = isDifferentDay(time)

/** Flies [count] gold coins from [source] to [target] over [root]. */
fun GoldCoinAnimator.startFlyAnim(
    root: ViewGroup?,
    source: View?,
    target: View?,
    count: Int,
    listener: ViewTransitions.TransitionListener?
) = playCoinFlight(root, source, target, count, listener)

/** Shows [dialog] when the network is up and hands each of its results to [callback]. */
fun NetworkDialogHelper.show(dialog: BaseDialogFragment, manager: FragmentManager, tag: String, callback: (Int) -> Unit) =
    fetchWithNetworkCheck(dialog, manager, tag, callback)

/** Shows the reward video of [adPosition] and reports its states to [callback]. */
fun RewardAdLoader.show(adPosition: String, manager: FragmentManager, callback: (AdStatus) -> Unit) =
    showAd(adPosition, manager, callback)

/** Whether the last network check reached the server. */
val WorkScheduler.isAvailable: Boolean
    get() = enabled

val MarqueeView<*>.inAnimResId: Int
    get() = animIn

val MarqueeView<*>.outAnimResId: Int
    get() = animOut

fun <T> MarqueeView<T>.setMessages(list: List<T>) {
    messages = list
}

/** Animates [view] from [from] to [to] in [duration] ms. */
fun LifecycleAwareAnimator.start(view: View, duration: Long, from: Float, to: Float) =
    animateView(view, duration, from, to)

/** The toolbar's gold (wallet) view, where gold flies to. */
fun CommonHeaderToolbar.getGoldView(): View = getWalletView()
