package app.download.api

import okhttp3.ResponseBody
import ooO0oo0.oOooo0Oo.oOooo0Oo.ooO000O.oOo0o0oo_2
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadService {
    @Streaming
    @GET
    fun download(@Url url: String): oOo0o0oo_2<ResponseBody>
}
