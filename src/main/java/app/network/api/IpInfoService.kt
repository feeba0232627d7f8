/*
 * Declares a Retrofit suspend call that fetches an IP-based location wrapped in ApiResponse.
 */
package app.network.api

import app.network.api.model.ApiResponse
import app.network.api.model.IpLocation
import retrofit2.http.GET

interface IpInfoService {

    @GET("cy/getIpInfo")
    suspend fun getIpInfo(): ApiResponse<IpLocation?>

}
