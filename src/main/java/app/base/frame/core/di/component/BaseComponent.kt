package app.base.frame.core.di.component

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.SingleTransformer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Rx helpers bound to one lifecycle owner: the scheduler for background work, and a transformer that runs the
 * work in the background, delivers on the main thread and drops the subscription when the owner is destroyed.
 */
class BaseComponent(owner: LifecycleOwner) {

    private val disposables = CompositeDisposable()

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposables.clear()
        })
    }

    /** The scheduler for background (io) work. */
    fun oOooo0Oo(): Scheduler = Schedulers.io()

    /** Runs a [io.reactivex.rxjava3.core.Single] on [oOooo0Oo], delivers on the main thread, disposed on destroy. */
    fun <T : Any> transformer(): SingleTransformer<T, T> = SingleTransformer { upstream ->
        upstream.subscribeOn(oOooo0Oo())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposables.add(it) }
    }
}
