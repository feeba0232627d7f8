package app.config.online

import ooO0oo0.oOooo0Oo.oOooo0Oo.ooO000O.oOo0o0oo_2
import retrofit2.http.GET
import retrofit2.http.Query

interface ConfigApi {

    @GET("appCfg/v31")
    fun fetchAppCfg(@Query("value") traceId: String): oOo0o0oo_2<ApiResponse<AppConfigBundle>>

    @GET("/atActive/V1")
    fun fetchAtActive(@Query("value") traceId: String): oOo0o0oo_2<ApiResponse<ReportEvent>>
}
