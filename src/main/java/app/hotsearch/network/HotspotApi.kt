/*
 * Retrofit endpoint for the trending-word list. Its absolute URL ignores ApiClient's base URL.
 */
package app.hotsearch.network

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET

internal interface HotspotApi {
    @GET("https://top.baidu.com/mobile_v2/buzz/hotspot")
    fun fetchHotspot(): Observable<ApiResponse<HotspotData>>
}
