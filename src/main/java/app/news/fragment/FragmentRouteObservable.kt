/*
 * Wraps an ARouter navigation to a path as an RxJava Observable that emits the routed Fragment
 * once and then completes. Subscribing gives the observer its disposable and then runs the lookup
 * synchronously on the subscribing thread. A thrown RuntimeException or a missing Fragment ends
 * the stream with onError instead.
 */
package app.news.fragment

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

class FragmentRouteObservable(val path: String) : Observable<Fragment>() {
    override fun subscribeActual(observable: Observer<in Fragment>) {
        var it = RouteDisposable(observable)
        // onSubscribe comes before run so the observer can dispose before any emission, which
        // every emission checks via isDisposed.
        observable.onSubscribe(it)
        it.run()
    }

    inner class RouteDisposable(val observer: Observer<in Fragment>) : MainThreadDisposable(), Runnable {

        override fun run() {
            // 路由结果不是 Fragment 时按 null 处理
            // ARouter throws for a path it cannot take (an empty one, or before its init): that is this route's error
            val it = try {
                ARouter.getInstance().build(path).navigation() as? Fragment
            } catch (e: RuntimeException) {
                if (!isDisposed) observer.onError(e)
                return
            }
            if (it == null) {
                if (!isDisposed) {
                    // The message is a fixed prefix followed by the path and a closing
                    // parenthesis.
                    observer.onError(NullPointerException(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 111) + path + ')'))
                }
            } else {
                if (!isDisposed) {
                    observer.onNext(it)
                    observer.onComplete()
                }
            }
        }

        /**
         * There is nothing to release, because the lookup finishes before run returns.
         */
        override fun onDispose() {
        }
    }
}
