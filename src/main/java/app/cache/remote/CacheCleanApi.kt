/*
 * Retrofit endpoint sending a values query to get/cleandb, returning EmptyValue.
 */
package app.cache.remote

import app.model.EmptyValue
import retrofit2.http.GET
import retrofit2.http.Query

interface CacheCleanApi {
    @GET("get/cleandb")
    suspend fun cleanDb(@Query("values") values: String): EmptyValue
}
