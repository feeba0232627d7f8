/*
 * Turns an SDK tab config into the result of opening a KuaiShou video from the request's activity,
 * and wraps any failure in a RuntimeException that keeps the cause.
 */
package app.news.fragment

import ad.code.model.TabConfigs
import app.model.holder.NamedTriple
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import io.reactivex.rxjava3.functions.Function

class RouteMapper<T : Any, R : Any>(val request: RouteRequest, val video: KuaiShouVideo) : Function<T, R> {
    override fun apply(t: T): R {
        // This cast sits outside the try, so input of another type throws ClassCastException
        // unwrapped.
        val info = t as TabConfigs.SdkInfo
        return try {
            video.openVideo(request.request, NamedTriple(info.sdkAppid, info.sdkCode, info.promoteId))
        } catch (e: Throwable) {
            throw RuntimeException(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 203), e)
        } as R
    }
}
