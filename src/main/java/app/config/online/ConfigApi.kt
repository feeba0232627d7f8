package app.config.online

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface ConfigApi {

    @GET("appCfg/v31")
    fun fetchAppCfg(@Query("value") traceId: String): Observable<ApiResponse<AppConfigBundle>>

    @GET("/atActive/V1")
    fun fetchAtActive(@Query("value") traceId: String): Observable<ApiResponse<ReportEvent>>
}
