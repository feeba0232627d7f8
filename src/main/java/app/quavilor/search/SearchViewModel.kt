/*
 * Serves a search screen: fetchHotwords returns hot keywords from a cache that counts as stale
 * after one hour, refreshing it from HotwordsApi and falling back to the cached list when the
 * request fails or returns nothing. The hotwords LiveData turns the state posted to hotwordsSource
 * into one progress state carrying only the first keyword. openSearchResult posts the keyword,
 * reports an event and shows the result fragment in the hosting activity.
 */
package app.quavilor.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.common.base.core.data.cache.loadCache
import app.common.base.core.data.cache.saveCache
import app.ui.base3.BaseViewModel
import app.ui.base.BaseActivity
import app.common.base.core.ui.state.ProgressState
import app.common.base.core.ui.state.StateLiveData
import app.logging.Log2 as LogManager
import app.quavilor.search.api.HotwordItem
import app.quavilor.search.api.HotwordsApi
import app.util.codec.EventParams
import app.util.codec.TextDecoder
import app.lifecycle.support.EventDispatcher as EventReporter
import com.vellafen.module.quavilor.ui.search.SearchResultFragment
import quavilor.search.SearchingActivity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.awaitFirst
import StringDecoder.livedata.EventLiveData
import app.util.codec.StringCipher
import util.json.gson.GsonUtils

class SearchViewModel : BaseViewModel() {

    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 139)
        }
    }

    val hotwordsSource = StateLiveData<List<Keyword>>()
    /**
     * A successful but empty list, or a state that is neither successful nor loading, maps to
     * Error with a blank Keyword.
     */
    val hotwords: LiveData<ProgressState<Keyword>> = hotwordsSource.map {
        when {
            it == null -> ProgressState.Error("", Keyword())
            // 有数据
            it.isSuccess && !it.data.isNullOrEmpty() ->
                ProgressState.Success(it.data!!.first())
            // 正在加载
            it.isLoading -> ProgressState.Loading(Keyword())
            else -> ProgressState.Error("", Keyword())
        }
    }
    val searchKeyword = EventLiveData<CharSequence>()

    fun openSearchResult(keyword: String, activity: BaseActivity) {
        searchKeyword.postValue(keyword)
        (activity as SearchingActivity?)?.apply {
            // An empty keyword is replaced only for the reported event; the fragment below still
            // receives the keyword as passed.
            val realKeyword = keyword.takeIf { it.isNotEmpty() } ?: TextDecoder.decode(byteArrayOf(), 50)
            val params = EventParams.create(byteArrayOf(), 164, realKeyword)
                .apply { put(StringCipher.decode(byteArrayOf(), 136), realKeyword) }
            EventParams.report(byteArrayOf(), 182, EventReporter, params)
            showFragment(SearchResultFragment.newInstance(keyword))
        }
    }

    fun logger(): LogManager.Logger {
        return LogManager.getLogger(TextDecoder.decode(byteArrayOf(), 160))
    }

    /**
     * Only this call reads from the network; it does not post to hotwordsSource.
     */
    suspend fun fetchHotwords(): List<Keyword> {
        val keywordLabel = TextDecoder.decode(byteArrayOf(), 30)

        val hotwords = loadCache(keywordLabel)
        val cache: Pair<List<HotwordItem>?, Boolean> = if (hotwords != null) {
            // 缓存超过一小时则重新请求
            val isRequest = Math.abs(System.currentTimeMillis() - hotwords.updateTime) > TimeUnit.HOURS.toMillis(1)
            Pair(GsonUtils.fromJsonList(hotwords.content, HotwordItem::class.java), isRequest)
        } else {
            Pair(null, true)
        }
        var cacheData = cache.first
        if (cache.second) {
            cacheData = run {
                val hotSearchWordVOList = try {
                    HotwordsApi.service.getHotwords().awaitFirst().data?.words
                } catch (e: Exception) {
                    logger().e(e, StringCipher.decode(byteArrayOf(), 44))
                    // A thrown request error yields an empty list, which the fallback below
                    // replaces with any cached list.
                    return@run emptyList<HotwordItem>()
                }
                if (hotSearchWordVOList.isNullOrEmpty()) {
                    logger().i(StringCipher.decode(byteArrayOf(), 92))
                    return@run emptyList<HotwordItem>()
                }
                // Saving runs in its own coroutine, so the method returns without waiting for the
                // cache write.
                viewModelScope.launch {
                    saveCache(keywordLabel, GsonUtils.gson().toJson(hotSearchWordVOList))
                }
                hotSearchWordVOList
            }
            // 请求无结果时使用缓存
            if (cacheData.isNullOrEmpty()) {
                cacheData = cache.first
            }
        }
        // Reached only when there was no cache and the request failed or was empty.
        if (cacheData == null) {
            return emptyList()
        }
        return cacheData.map { Keyword(it.word) }
    }

}
