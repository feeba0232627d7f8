/*
 * Retrofit service with two suspend GET calls that send value as a query parameter and return
 * wrapped configuration payloads.
 */
package app.config.model

import retrofit2.http.GET
import retrofit2.http.Query

interface ConfigApi {
    @GET("wallCfg/v1")
    suspend fun getWallConfig(@Query("value") value: String?): ApiResponse<WallConfig>

    @GET("imgCfg/v1")
    suspend fun getImgConfig(@Query("value") value: String?): ApiResponse<ImageList>
}
