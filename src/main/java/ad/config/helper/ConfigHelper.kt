package ad.config.helper

import ad.bridge.ForegroundTracker
import ad.manager.load.AdLoadQueue
import app.ad.load.task.AdLoadTask
import app.ad.load.task.AdPool
import app.logging.Log2
import ad.flow.AdConfig
import ad.flow.AdManager
import app.ad.manager.model.AdKey
import app.ad.status.listener.AdItem
import app.ad.status.listener.AdLoadConfig
import app.data.remote.config.holder.ConfigHolder
import app.common.util.CoroutineHelper
import com.vimedia.core.kinetic.config.ADConfig
import java.util.concurrent.atomic.AtomicBoolean
import lib.coroutines.AppScope
import lib.coroutines.DispatcherSet
import lib.coroutines.Disposable
import lib.coroutines.internal.AliasName

object ConfigHelper {
    private val preloadStarted = AtomicBoolean(false)
    /**
     * 加载配置
     */
    suspend fun loadPositions(request: ADConfig): Unit {
        val ids = request.ooO000O
        if (ids == null || ids.isEmpty()) {
            throw NullPointerException(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 67))
        }
        return CoroutineHelper.withContext(DispatcherSet.background) {
            AdConfigLoader(ids).loadConfig()
        }
    }
    /**
     * 读取配置值并封装为 AdKey。
     */
    suspend fun reportLoad(request: ConfigHolder): AdKey {
        val id = request.getString(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 205), "")
        Log2.info(
            AdConfig, oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 111),
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 250) + id
        )
        return AdKey(id)
    }
    // ---- 预加载 --------------------------------------------------------------
    /**
     * 预加载，成功启动后只执行一次。
     * 配置就绪且状态满足时，延迟后收集各类广告位，生成加载任务并加入加载队列。
     */
    fun preloadAds(): Disposable? {
        if (preloadStarted.get()) return null
        val res = AdManager.getInstance().configStore.drainQueue()
        if (res == null || !res.isSuccess) {
            Log2.warn(
                AdConfig, O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 114),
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
        val isOpen = ForegroundTracker.getInstance().isInitialized.get()
        if (!isOpen) {
            Log2.warn(
                AdConfig, oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 253),
                oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo.ooO0Oo0o(
                    byteArrayOf(), 225,
                    StringBuilder()
                        .append(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 167))
                        .append(isOpen)
                )
            )
            return null
        }
        preloadStarted.set(true)
        return CoroutineHelper.launch(
            AppScope,
            AliasName.dispatcher
        ) {
            // 延迟5秒
            CoroutineHelper.delay(5000L)
            val adPool = AdPool.getInstance()
            val list: ArrayList<AdLoadTask>?
            // 开关关闭或无配置时不生成任务
            if (!AdManager.getInstance().isEnabled) {
                Log2.info(
                    AdConfig, oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 178),
                    O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 129)
                )
                list = null
            } else {
                val adInfo = AdManager.getInstance().loadedConfig()
                if (adInfo == null) {
                    Log2.info(
                        AdConfig, O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 169),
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
                    list = if (candidateItems.isEmpty()) null else ArrayList<AdLoadTask>()
                    candidateItems.forEach { placement ->
                        if (!adPool.tryShow(placement)) {
                            val config = AdLoadConfig(placement.name)
                            list?.add(AdLoadTask(config, placement, null))
                        }
                    }
                }
            }
            Log2.info(
                AdConfig, O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 112),
                "${O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 89)}${list?.size}]"
            )
            // 将生成的加载任务加入队列
            list?.forEach { cfg ->
                AdLoadQueue.getInstance().enqueue(cfg)
            }
        }
    }
}
