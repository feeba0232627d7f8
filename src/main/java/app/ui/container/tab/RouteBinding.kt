package app.ui.container.tab

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.ui.base.BaseActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

/**
 * Binds a route's stream to this page: the stream ends when the page is destroyed (its observer is added and
 * removed on the main thread).
 */
fun <T : Any> BaseActivity.routeParam(): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
    upstream.takeUntil(Observable.create<Unit> { emitter ->
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && !emitter.isDisposed) emitter.onNext(Unit)
        }
        lifecycle.addObserver(observer)
        emitter.setCancellable { lifecycle.removeObserver(observer) }
    }.subscribeOn(AndroidSchedulers.mainThread()).unsubscribeOn(AndroidSchedulers.mainThread()))
}
