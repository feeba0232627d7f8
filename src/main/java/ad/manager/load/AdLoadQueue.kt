/*
 * Funnels ad slot callbacks into one shared loader per request value. enqueue reports LOAD_START,
 * queues the callback and drains at once. drainQueue polls until the queue is empty, fails any
 * request that a global filter blocks, and hands the rest to the matching AdLoader's pending pool
 * before calling its load. Loaders are created once per value and kept in loadTasks.
 */
package ad.manager.load

import app.logging.info
import ad.flow.AdConfig
import ad.flow.AdManager
import app.ad.load.AdSlotCallback
import app.logging.Log2
import app.pool.Pool
import com.vellafen.apiimpl.ad.entity.AdStatus
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 广告加载队列。
 *
 * 职责：
 *  1. 维护 [pendingRequests] 待加载请求队列；
 *  2. 维护 [loadTasks] 已存在的 AdLoader（按 value 去重）；
 *  3. [enqueue]：给下游发 LOAD_START，加入队列后立即 [drainQueue]；
 *  4. [drainQueue]：取队头，过全局过滤器后，归属到对应 task 的 pending；
 *     任一过滤器命中拦截则直接回 LOAD_FAILED。
 */
internal class AdLoadQueue {

    companion object {
        private val instance = lazy { AdLoadQueue() }

        fun getInstance(): AdLoadQueue = instance.value

        init {
            // 解码结果未被使用
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 203)
        }
    }

    private val loadTasks = ConcurrentHashMap<String, AdLoader>()
    val pendingRequests = Pool<AdSlotCallback>()

    private var isDraining = AtomicBoolean(false)

    @Synchronized
    fun drainQueue() {
        // 同一线程重入时直接返回
        if (isDraining.get()) return
        isDraining.set(true)

        while (true) {
            val request = pendingRequests.items.poll() ?: break
            if (!passesFilters(request)) {
                request.onError(AdStatus.LOAD_FAILED)
                continue
            }
            // An empty request value yields no task, so the request is dropped here without any
            // further callback.
            val loadTask = getOrCreateTask(request) ?: continue
            loadTask.pending.items.add(request)
            loadTask.load(false)
        }

        isDraining.set(false)
    }

    fun enqueue(request: AdSlotCallback) {
        request.onError(AdStatus.LOAD_START)
        pendingRequests.items.add(request)
        drainQueue()
    }

    fun passesFilters(request: AdSlotCallback): Boolean {
        // A callback returning true blocks the request; all stops at the first blocker, and with
        // no callbacks every request passes.
        return AdManager.getInstance().callbacks.all {
            val b = it.apply(request.adRequest)
            if (oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo.oOOOoO00(byteArrayOf(-96), 194, b)) {
                AdConfig.info(
                    O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 110),
                    oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 82) + request.adRequest + ""
                )
            }
            !b
        }
    }

    fun getOrCreateTask(request: AdSlotCallback): AdLoader? {
        val decryptedNameWithCache = request.adRequest.value
        if (decryptedNameWithCache.isEmpty()) return null
        // getOrPut on ConcurrentHashMap is not atomic; locking the same monitor that drainQueue
        // holds keeps one value from getting two loaders.
        return synchronized(this) {
            loadTasks.getOrPut(decryptedNameWithCache) { AdLoader(decryptedNameWithCache) }
        }
    }
}
