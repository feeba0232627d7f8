package app.news.data.cache

import ad.callback.ApiResponse
import app.ui.model.ActionItem
import app.ui.model.NamePair

/**
 * 新闻数据接口
 */
interface NewsCache {
    
    /**
     * 加载新闻
     */
    suspend fun loadNews(page: Int): ApiResponse<List<ActionItem>>
    
    /**
     * 加载新闻（指定频道）
     */
    suspend fun loadNewsByChannel(channel: String, page: Int): ApiResponse<List<ActionItem>>
    
    /**
     * 获取新闻分类
     */
    suspend fun getNewsCategories(channelId: Int): ApiResponse<List<NamePair>>
    
    /**
     * 保存新闻缓存
     */
    suspend fun saveNewsCache(key: String, list: List<ActionItem>): Boolean
    
    /**
     * 获取缓存的新闻
     */
    suspend fun getCachedNews(key: String): List<ActionItem>?
}
