package app.hotsearch.network

import reactive.core.RxStream
import retrofit2.http.GET

internal interface HotspotApi {
    @GET("https://top.baidu.com/mobile_v2/buzz/hotspot")
    fun fetchHotspot(): RxStream<ApiResponse<HotspotData>>
}
