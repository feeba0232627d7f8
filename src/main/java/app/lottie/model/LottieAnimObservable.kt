/*
 * Turns Lottie's asset loading into a one-shot RxJava Observable of a LottieComposition. Each
 * subscription builds its own LoadAnimTask, hands it to the observer as the Disposable, and then
 * starts loading the asset named by anim.name. The task's two listeners send either one
 * composition followed by completion, or one error. Disposing detaches both listeners from the
 * Lottie task.
 */
package app.lottie.model

import app.base.di.AppComponentHolder
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieTask

import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

class LottieAnimObservable(
    val anim: LottieAnimRef
) : Observable<LottieComposition>() {

    override fun subscribeActual(observer: Observer<in LottieComposition>) {
        val task = LoadAnimTask(observer)
        // The task is handed over before run() starts the load, so the observer can dispose it
        // before any listener fires.
        observer.onSubscribe(task)
        task.run()
    }

    inner class LoadAnimTask(
        val observer: Observer<in LottieComposition>
    ) : MainThreadDisposable(), Runnable {
        /**
         * A null composition is sent as an error rather than passed to onNext. The isDisposed
         * checks drop results that arrive after disposal.
         */
        val listener: LottieListener<LottieComposition> = LottieListener { composition ->
            if (composition != null) {
                if (!isDisposed) {
                    observer.onNext(composition)
                    observer.onComplete()
                }
            } else {
                if (!isDisposed) {
                    observer.onError(NullPointerException("load null anim"))
                }
            }
        }

        private val failureListener: LottieListener<Throwable> = LottieListener { error ->
            if (!isDisposed) {
                observer.onError(error)
            }
        }

        /**
         * Holds the task so onDispose can detach the listeners. It stays null until run() is
         * called.
         */
        private var lottieTask: LottieTask<LottieComposition>? = null

        override fun run() {
            val appComponent = AppComponentHolder.baseAppComponent
            val task = LottieCompositionFactory.fromAsset(appComponent.getApplication(), anim.name)
            lottieTask = task
            task.addListener(listener)
                .addFailureListener(failureListener)
        }

        /**
         * MainThreadDisposable invokes this on the main thread. The null-safe calls cover disposal
         * that happens before run() has set lottieTask.
         */
        override fun onDispose() {
            lottieTask?.removeListener(listener)
            lottieTask?.removeFailureListener(failureListener)
        }

    }
}
