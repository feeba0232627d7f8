/*
 * Connects one ad slot's load events to a final listener and reports a load as successful only
 * when an actual ad is held. checkStatus resolves load outcomes from the slot's current ad or from
 * one taken out of AdPool, and it locks that ad with status 1. cancel starts the timeout and
 * queues the slot in AdLoadQueue. show stops that timeout, takes the slot out of the queue's
 * pending lists and unlocks its ad with status 0.
 */
package app.ad.load

import ad.callback.BiConsumer
import ad.flow.AdConfig
import app.ad.load.task.AdPool
import ad.manager.load.AdLoadQueue
import app.ad.status.listener.AdItem
import app.ad.status.listener.AdLoadConfig
import app.ad.log.NativeAdAdapter
import app.logging.info
import com.vellafen.apiimpl.ad.entity.AdStatus

internal class AdLoadCallback(
    config: AdLoadConfig,
    private val item: AdItem,

    /** 最终回调 */
    private val listener: BiConsumer<AdStatus, String>
) : AbstractAdSlot(config, item) {

    /**
     * Built from a fixed prefix, the item name and a closing bracket, so each slot's log lines
     * carry its item name.
     */
    private val logTag: String =
        "${oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 98)}${item.name}]"

    override fun getType() = config.priority2

    override fun getPriority() = config.retryCount

    override fun checkStatus(status: AdStatus, msg: String) {
        AdConfig.info(
            logTag,
            oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo.o0OOOoo(
                byteArrayOf(), 34,
                StringBuilder()
                    .append(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 248))
                    .append(status),
                msg
            )
        )

        // Only LOAD_SUCCESS and LOAD_FAILED are resolved into a result; any other status reaches
        // the listener unchanged, with its own message.
        if (status !== AdStatus.LOAD_SUCCESS && status !== AdStatus.LOAD_FAILED) {
            listener.accept(status, msg)
            return
        }

        val outMsg: String
        var loadResult = true

        // The result depends on whether an ad is held, not on the status. With a current ad, even
        // LOAD_FAILED is reported as LOAD_SUCCESS. Without one, an ad from the pool also counts as
        // success.
        if (null == currentAd) {

            // 当前没有广告时, 尝试从缓存中拿一个广告
            val result = AdPool.getInstance().obtainAd(item)
            if (null == result) {
                // When the pool has no ad, LOAD_FAILED gives an empty message and LOAD_SUCCESS
                // gets one built with the item name. In both cases the listener receives ERROR.
                outMsg = if (status === AdStatus.LOAD_FAILED) ""
                else oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo.ooO0Oo0o(
                    byteArrayOf(), 233,
                    StringBuilder()
                        .append(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 17))
                        .append(item.name)
                )
                loadResult = false
            } else {
                outMsg = ""
                // The base setter is called because the next line sets the lock, which the
                // override in this class would also do.
                super.setCurrentAd(result)
                result.param.setLockStatus(1)
            }
        } else {
            outMsg = ""
        }

        AdConfig.info(
            logTag,
            oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo.o0OOOoo(
                byteArrayOf(), 76,
                StringBuilder()
                    .append(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 134))
                    .append(loadResult),
                outMsg
            )
        )

        if (loadResult) {
            // 成功
            listener.accept(AdStatus.LOAD_SUCCESS, outMsg)
        } else {
            listener.accept(AdStatus.ERROR, outMsg)
        }
    }

    override fun setCurrentAd(adapter: NativeAdAdapter?) {
        super.setCurrentAd(adapter)
        // The adapter must be non-null, because a null argument makes !! throw.
        adapter!!.param.setLockStatus(1)
    }

    override fun cancel() {
        // A timestamp of zero or less cancels any running timeout and starts no new one.
        startTimer(config.timestamp)

        AdLoadQueue.getInstance().enqueue(this@AdLoadCallback)
    }

    override fun show() {
        super.show()
        cancelTimer()

        // 从请求队列中移除
        with(AdLoadQueue.getInstance()) {
            // The slot is removed from the queue's own pending requests. When getOrCreateTask
            // returns a task, it is also removed from that task's pending items.
            pendingRequests.items.remove(this@AdLoadCallback)

            getOrCreateTask(this@AdLoadCallback)?.run {
                pending.items.remove(this@AdLoadCallback)
            }
        }


        // 如果广告已锁定, 给它解锁
        currentAd?.run {
            param.setLockStatus(0)
        }
    }
}
