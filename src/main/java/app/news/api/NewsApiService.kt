/*
 * Declares Retrofit GET endpoints that fetch news tab categories and news lists. Each call returns
 * an ApiCall wrapping a typed response, and every argument is sent as a query parameter.
 */
package app.news.api

import com.vellafen.apiimpl.news.entity.HttpResponse
import com.vellafen.apiimpl.news.entity.HttpResponseWarp
import com.vellafen.apiimpl.news.entity.News
import com.vellafen.apiimpl.news.entity.NewsCate
import net.http.call.core.ApiCall
import retrofit2.http.GET
import retrofit2.http.Query

interface NewsApiService {

    /**
     * The vgtype value is fixed in the path, so this call and getMsgNews share one endpoint and
     * differ only by it. Tab results arrive in HttpResponse rather than HttpResponseWarp.
     */
    @GET("msgApi/v4?vgtype=getTab")
    fun getTabs(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String
    ): ApiCall<HttpResponse<List<NewsCate>>>

    @GET("msgApi/v4?vgtype=getMsg")
    fun getMsgNews(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("ctype") cType: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String
    ): ApiCall<HttpResponseWarp<List<News>>>


    /**
     * Uses a separate path and, unlike getMsgNews, sends no ctype.
     */
    @GET("qihooApi/v4")
    fun getQihooNews(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String
    ): ApiCall<HttpResponseWarp<List<News>>>
}
