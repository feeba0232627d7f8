/*
 * Wraps one ad slot load. Status changes from the base slot arrive in checkStatus, are converted
 * to API statuses and forwarded to the optional listener. On LOAD_END it takes an ad from AdPool
 * when none is set, logs whether one was found and then calls the base show. cancel restarts the
 * request by timing it for 60 seconds and putting it back into the shared AdLoadQueue.
 */
package app.ad.load.task

import app.logging.info
import ad.callback.Consumer
import ad.flow.AdConfig
import ad.manager.load.AdLoadQueue
import app.ad.load.AbstractAdSlot
import app.ad.manager.model.AdEntry
import app.ad.status.listener.AdItem
import app.ad.status.listener.AdLoadConfig
import app.logging.Log2
import com.vellafen.apiimpl.ad.entity.AdStatus

/**
 * 单次加载任务的外壳类。
 *
 * 继承 [AbstractAdSlot] 完成"加载"语义：
 *  1. 处理序号为 4 的状态时，若尚无广告则从 [AdPool] 取出，未命中则记录原因，并以 LOAD_END 通知下游；
 *  2. 其他状态原样通知下游，序号 8~11 的状态额外调用 [AbstractAdSlot.show]；
 *  3. [cancel]：启动 60s 计时并入队 [AdLoadQueue]；
 *  4. [show]：转交 [AbstractAdSlot.show]。
 */
internal class AdLoadTask(
    config: AdLoadConfig,
    private val slot: AdItem,
    private val listener: Consumer<AdEntry<AdLoadConfig>>?
) : AbstractAdSlot(config, slot) {

    private val logTag = O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 150) + slot.name + "]"

    override fun getType() = config.priority2

    override fun getPriority() = config.retryCount

    override fun show() {
        super.show()
    }

    /** Starts the load timeout of [timeout] milliseconds; the task errs when it runs out. */
    fun setTimeout(timeout: Long) {
        startTimer(timeout)
    }

    override fun cancel() {
        // The timer starts before enqueue, so it already runs while the request waits in the
        // queue; enqueue immediately passes LOAD_START to this object's onError.
        startTimer(60000)
        AdLoadQueue.getInstance().enqueue(this)
    }

    override fun checkStatus(adStatus: AdStatus, msg: String) {
        if (adStatus != AdStatus.LOAD_END) {
            when (adStatus) {
                // Failure and close statuses also run the base show before the listener is told.
                AdStatus.SHOW_FAILED, AdStatus.CLOSE, AdStatus.ERROR -> {
                    super.show()
                }
                else -> {}
            }

            // Statuses without an API counterpart are not forwarded to the listener.
            adStatus.toApiStatus()?.let {
                listener?.accept(AdEntry(config, it, msg))
            }
            return
        }

        var msg2 = ""
        var flag = true

        // Example: with no current ad and an empty pool, flag becomes false and msg2 becomes a
        // message naming the slot, which the listener receives with LOAD_END; the base show still
        // runs afterwards.
        if (currentAd == null) {
            val ad = AdPool.getInstance().obtainAd(slot)
            if (ad == null) {
                flag = false
                msg2 = O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 30) + slot.name + "]"
            } else {
                setCurrentAd(ad)
            }
        }

        val builder = StringBuilder()
            .append(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 156))
            .append(flag)
        AdConfig.info(
            logTag,
            oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo.o0OOOoo(byteArrayOf(), 120, builder, msg2)
        )

        // The listener gets msg2, not the caller's msg, and msg2 is empty when an ad is available.
        AdStatus.LOAD_END.toApiStatus()?.let {
            listener?.accept(
                AdEntry(
                    config,
                    it,
                    msg2
                )
            )
        }

        super.show()
    }
}
