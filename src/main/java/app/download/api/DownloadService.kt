/*
 * Retrofit call that GETs a caller-supplied full URL, streaming the body through an Observable.
 */
package app.download.api

import okhttp3.ResponseBody
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadService {
    @Streaming
    @GET
    fun download(@Url url: String): Observable<ResponseBody>
}
