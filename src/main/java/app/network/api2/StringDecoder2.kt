/*
 * Retrofit service that sends a GET to a caller-given URL and returns the raw body.
 */
package app.network.api2

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface StringDecoder2 {
    @GET
    fun download(@Url url: String): Deferred<ResponseBody>
}
