/*
 * Holds the ad placement config helpers: one loads placements for a config off the main thread,
 * one wraps a channel value in an AdKey, and one runs a delayed preload. The preload path checks
 * the config store's drain result and the foreground tracker before it sets the shared
 * preloadStarted flag. It then launches a coroutine that waits, collects placements and turns them
 * into load tasks for the global load queue.
 */
package ad.config.helper

import ad.bridge.ForegroundTracker
import ad.manager.load.AdLoadQueue
import app.ad.load.task.AdLoadTask
import app.ad.load.task.AdPool
import app.logging.info
import app.logging.warn
import ad.flow.AdConfig
import ad.flow.AdManager
import app.ad.manager.model.AdKey
import app.ad.status.listener.AdItem
import app.ad.status.listener.AdLoadConfig
import sdk.core.lib.main.config.ChannelParser
import app.common.util.CoroutineHelper
import com.vimedia.core.kinetic.config.ADConfig
import app.ad.status.listener.AdItemList
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import lib.coroutines.DispatcherSet

object ConfigHelper {
    private val preloadStarted = AtomicBoolean(false)
    /**
     * 加载配置
     */
    suspend fun loadPositions(request: ADConfig): AdItemList {
        // An absent or empty id collection throws NullPointerException before any dispatcher
        // switch happens.
        val ids = request.ooO000O
        if (ids == null || ids.isEmpty()) {
            throw NullPointerException(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 67))
        }
        // AdConfigLoader runs on the background dispatcher, and its AdItemList is returned to the
        // suspended caller.
        return CoroutineHelper.withContext(DispatcherSet.background) {
            AdConfigLoader(ids).load()
        }
    }
    /**
     * 读取配置值并封装为 AdKey。
     */
    suspend fun reportLoad(request: ChannelParser): AdKey {
        // A missing value falls back to an empty string, so an AdKey is still created and logged.
        val id = request.get(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 205)) ?: ""
        AdConfig.info(
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 111),
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 250) + id
        )
        return AdKey(id)
    }
    // ---- 预加载 --------------------------------------------------------------
    /**
     * 预加载，成功启动后只执行一次。
     * 配置就绪且状态满足时，延迟后收集各类广告位，生成加载任务并加入加载队列。
     */
    fun preloadAds(): Job? {
        // Once the flag is set, every later call returns null without touching the config store.
        if (preloadStarted.get()) return null
        // A null or unsuccessful drain result logs a warning and returns null with the flag still
        // false, so a later call can try again.
        val res = AdManager.getInstance().configStore.drainQueue()
        if (res == null || !res.isSuccess) {
            AdConfig.warn(
                O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 114),
                oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo.oO0OOOoO(
                    byteArrayOf(), 197,
                    StringBuilder()
                        .append(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 67))
                        .append(res?.isSuccess)
                )
            )
            return null
        }
        // 未就绪时不预加载
        val isOpen = ForegroundTracker.instance.initialized.get()
        // The same early return applies while the tracker is not initialized, and the flag is left
        // unchanged.
        if (!isOpen) {
            AdConfig.warn(
                oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 253),
                oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo.ooO0Oo0o(
                    byteArrayOf(), 225,
                    StringBuilder()
                        .append(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 167))
                        .append(isOpen)
                )
            )
            return null
        }
        // The flag is set only after both checks pass, and before the launch, so calls from here
        // on return null.
        preloadStarted.set(true)
        // Returns the launched Job, so a caller can cancel the pending preload.
        return CoroutineHelper.launch(
            GlobalScope,
            Dispatchers.Main
        ) {
            // 延迟5秒
            CoroutineHelper.delay(5000L)
            val adPool = AdPool.getInstance()
            val list: ArrayList<AdLoadTask>?
            // 开关关闭或无配置时不生成任务
            if (!AdManager.getInstance().isEnabled) {
                AdConfig.info(
                    oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 178),
                    O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 129)
                )
                list = null
            } else {
                val adInfo = AdManager.getInstance().loadedConfig()
                if (adInfo == null) {
                    AdConfig.info(
                        O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 169),
                        O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 140)
                    )
                    list = null
                } else {
                    // 收集类型 0、1、2 的广告位并去重
                    val candidateItems = linkedSetOf<AdItem>()
                    adPool.getPlacements(adInfo, 0)?.let {
                        candidateItems.addAll(it)
                    }
                    adPool.getPlacements(adInfo, 1)?.let {
                        candidateItems.addAll(it)
                    }
                    adPool.getPlacements(adInfo, 2)?.let {
                        candidateItems.addAll(it)
                    }
                    // With no candidates the list stays null. If every placement passes tryShow,
                    // the list is empty but non-null.
                    list = if (candidateItems.isEmpty()) null else ArrayList<AdLoadTask>()
                    candidateItems.forEach { placement ->
                        if (!adPool.tryShow(placement)) {
                            val config = AdLoadConfig(placement.name)
                            list?.add(AdLoadTask(config, placement, null))
                        }
                    }
                }
            }
            // The logged size reads null when no list was created.
            AdConfig.info(
                O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 112),
                "${O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 89)}${list?.size}]"
            )
            // 将生成的加载任务加入队列
            list?.forEach { cfg ->
                AdLoadQueue.getInstance().enqueue(cfg)
            }
        }
    }
}
