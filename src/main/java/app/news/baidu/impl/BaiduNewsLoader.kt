/*
 * Loads news lists for a channel through the Baidu ad SDK's NativeCPUManager and turns its
 * callback into a suspending result. A request first reads the current page config from PageCache
 * and checks it. It then builds a CPUAdRequest that carries a persisted custom user id and a
 * landing-page font size, and suspends until the listener that wraps the continuation resumes it.
 * Categories are fixed name pairs for ids 0 and 2. A companion map shared by all instances holds
 * per-channel lists behind weak references, and it is read or written only while PageCache's
 * autoEvict flag is on.
 */
package app.news.baidu.impl

import ad.cpu.listener.CpuAdCallbacks.CpuAdListener
import app.news.data.cache.NewsCache
import app.nav.pager.PageCache
import app.ui.model.ActionItem
import app.ui.model.NamePair
import ad.callback.ApiResponse
import app.storage.files.AppHolder
import app.storage.files.PrefsStore
import app.util.codec.StringCipher
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import java.lang.ref.WeakReference
import java.util.UUID
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.settings.ui.font.FontSettings
import app.util.codec.TextCipher

/**
 * 百度联盟新闻load
 */
class BaiduNewsLoader : NewsCache {

    companion object {
        /**
         * The value of this pair is the channel that loadNews passes on when no channel is given.
         */
        val sourceKey = NamePair(StringCipher.decode(byteArrayOf(), 102),
            StringCipher.decode(byteArrayOf(), 17))
        /**
         * One loader is built the first time this lazy value is read, so its init block sets the
         * SDK permissions then.
         */
        val loaderSingleton = lazy { BaiduNewsLoader() }

        /**
         * 缓存新闻列表<新闻频道,新闻列表>，弱引用
         */
        val cache = HashMap<String, WeakReference<List<ActionItem>>>()

        init {
            StringCipher.decode(byteArrayOf(), 249)
        }

    }//companion

    /**
     * These permission settings run on each construction, before any request is built in
     * loadNewsByChannel.
     */
    init {
        /**
         * 允许SDK获取手机的deviceID
         */
        MobadsPermissionSettings.setPermissionReadDeviceID(true)
        /**
         * 允许SDK获取手机的应用列表
         */
        MobadsPermissionSettings.setPermissionAppList(true)
    }

    /**
     * 加载新闻（默认频道）
     */
    override suspend fun loadNews(page: Int): ApiResponse<List<ActionItem>> {
        // Delegates to loadNewsByChannel with the default channel and the page unchanged.
        return loadNewsByChannel(sourceKey.value, page)
    }

    /**
     * 加载新闻（百度接口直接支持频道）
     */
    override suspend fun loadNewsByChannel(channel: String, page: Int): ApiResponse<List<ActionItem>>
            = withContext(Dispatchers.IO) {
        // 读取app配置
        val config = PageCache.instance.current
            ?: return@withContext ApiResponse(1, TextCipher.decode(byteArrayOf(), 205))
        // Only a non-null config of kind 1 whose value is non-empty goes on to the SDK call; each
        // rejection returns code 1 with its own decoded message.
        if(!config.matchesKind(1)) return@withContext ApiResponse(1, TextCipher.decode(byteArrayOf(), 21))
        // This value is handed to NativeCPUManager as its second constructor argument.
        val kindValues = config.value
        if(kindValues.isEmpty()) return@withContext ApiResponse(1, TextCipher.decode(byteArrayOf(), 188))
        // 频道id，非数字时默认1022
        val channelId = channel.toIntOrNull() ?: 1022
        // 等待广告回调返回结果
        suspendCoroutine<ApiResponse<List<ActionItem>>> { coroutine ->
            val context = AppHolder.context
            // A new manager is built for each call, and the listener wraps this continuation. The
            // coroutine, running on the IO dispatcher, stays suspended until NewsCallback resumes
            // it with the response.
            val cpuNativeManager = NativeCPUManager(
                context,
                kindValues,
                CpuAdListener(NewsCallback<ApiResponse<List<ActionItem>>>(coroutine))
            )
            val cpuAdRequest = CPUAdRequest.Builder().apply {
                // 设置应用下载确认弹窗策略
                setDownloadAppConfirmPolicy(1)
                // 设置应用唯一标识
                var customUserId = PrefsStore.getString(StringCipher.decode(byteArrayOf(), 64))
                // A new id is generated only when the stored string is empty, so later calls reuse
                // whatever PrefsStore returns.
                if (customUserId.isEmpty()) {
                    customUserId = UUID.randomUUID().toString()
                    // Removes each occurrence of a decoded substring from the random UUID text and
                    // keeps the first 16 characters of the result.
                    customUserId = customUserId.replace(TextCipher.decode(byteArrayOf(), 120), "").substring(0, 16)
                    PrefsStore.put(StringCipher.decode(byteArrayOf(), 82), customUserId)
                }
                // The same id is attached to every request built here.
                setCustomUserId(customUserId)
                // 设置落地页和视频详情页字体模式，将按此设置在SDK⻚⾯内显示不同⼤⼩的字体
                val fontType = FontSettings.getInstance().fontSizeLevel()
                // The app's font level chooses the SDK size: 0 gives REGULAR, 1 gives LARGE and 2
                // gives EXTRA_LARGE. Any other level, for example 5 or -1, falls back to REGULAR.
                setLpFontSize(
                    when (fontType) {
                        0 -> CpuLpFontSize.REGULAR
                        1 -> CpuLpFontSize.LARGE
                        2 -> CpuLpFontSize.EXTRA_LARGE
                        else -> CpuLpFontSize.REGULAR
                    }
                )
            }.build()
            // 设置请求参数
            cpuNativeManager.setRequestParameter(cpuAdRequest)
            // 设置超时时间
            cpuNativeManager.setRequestTimeoutMillis(10000)
            // The request parameters and the 10000 ms timeout are set before this call, so they
            // apply to this load. The page and the parsed channel id go to the SDK as they are.
            cpuNativeManager.loadAd(
                    page,
                    channelId,
                    true
            )
        } ?: ApiResponse(1, TextCipher.decode(byteArrayOf(), 86))

    }

    /**
     * 百度联盟新闻分类数据
     * @param id 分类类型，仅0和2有数据
     */
    override suspend fun getNewsCategories(id: Int): ApiResponse<List<NamePair>> {
        // Id 0 yields 12 pairs and id 2 yields 8. Any other id yields an empty list, still with
        // code 0.
        val data = arrayListOf<NamePair>()
        if (id == 0) {
            data.add(NamePair(StringCipher.decode(byteArrayOf(), 157), StringCipher.decode(byteArrayOf(), 5)))
            data.add(NamePair(TextCipher.decode(byteArrayOf(), 218), StringCipher.decode(byteArrayOf(), 196)))
            data.add(NamePair(StringCipher.decode(byteArrayOf(), 164), TextCipher.decode(byteArrayOf(), 188)))
            data.add(NamePair(StringCipher.decode(byteArrayOf(), 232), TextCipher.decode(byteArrayOf(), 143)))
            data.add(NamePair(StringCipher.decode(byteArrayOf(), 153), StringCipher.decode(byteArrayOf(), 87)))
            data.add(NamePair(StringCipher.decode(byteArrayOf(), 182), TextCipher.decode(byteArrayOf(), 122)))
            data.add(NamePair(StringCipher.decode(byteArrayOf(), 208), StringCipher.decode(byteArrayOf(), 6)))
            data.add(NamePair(StringCipher.decode(byteArrayOf(), 10), TextCipher.decode(byteArrayOf(), 58)))
            data.add(NamePair(TextCipher.decode(byteArrayOf(), 255), StringCipher.decode(byteArrayOf(), 53)))
            data.add(NamePair(TextCipher.decode(byteArrayOf(), 230), StringCipher.decode(byteArrayOf(), 111)))
            data.add(NamePair(StringCipher.decode(byteArrayOf(), 156), TextCipher.decode(byteArrayOf(), 20)))
            data.add(NamePair(TextCipher.decode(byteArrayOf(), 191), TextCipher.decode(byteArrayOf(), 83)))
        } else if (id == 2) {
            data.add(NamePair(StringCipher.decode(byteArrayOf(), 18), StringCipher.decode(byteArrayOf(), 230)))
            data.add(NamePair(StringCipher.decode(byteArrayOf(), 180), TextCipher.decode(byteArrayOf(), 198)))
            data.add(NamePair(TextCipher.decode(byteArrayOf(), 126), StringCipher.decode(byteArrayOf(), 222)))
            data.add(NamePair(TextCipher.decode(byteArrayOf(), 47), TextCipher.decode(byteArrayOf(), 103)))
            data.add(NamePair(StringCipher.decode(byteArrayOf(), 87), TextCipher.decode(byteArrayOf(), 233)))
            data.add(NamePair(TextCipher.decode(byteArrayOf(), 145), StringCipher.decode(byteArrayOf(), 72)))
            data.add(NamePair(TextCipher.decode(byteArrayOf(), 85), StringCipher.decode(byteArrayOf(), 3)))
            data.add(NamePair(StringCipher.decode(byteArrayOf(), 27), StringCipher.decode(byteArrayOf(), 126)))
        }
        // Every id reaches this line, so this method always returns code 0.
        return ApiResponse(0, StringCipher.decode(byteArrayOf(), 200), data)
    }

    /**
     * 缓存新闻列表
     * @param channel 新闻频道，不要跨频道缓存/读取
     * @param newsData 如果存在且autoEvict=true则缓存
     * @return 返回是否缓存成功
     */
    override suspend fun saveNewsCache(channel: String, newsData: List<ActionItem>): Boolean {
        // When autoEvict is off, nothing is stored and false is returned. When it is on, a later
        // save for the same channel replaces the earlier entry.
        if (PageCache.instance.autoEvict) {
            cache[channel] = WeakReference(newsData)
            return true
        }
        return false
    }

    /**
     * 取缓存新闻列表
     * @param channel 新闻频道，不要跨频道缓存/读取
     * @return 返回缓存的新闻列表，不存在或被gc回收则返回null
     */
    override suspend fun getCachedNews(channel: String): List<ActionItem>? {
        if (PageCache.instance.autoEvict) {
            // Returns null when no entry exists for the channel or when the list has already been
            // garbage-collected.
            return cache[channel]?.get()
        }
        // With autoEvict off, stored entries are not read even if they are still in the map.
        return null
    }

}//class
