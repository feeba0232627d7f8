package app.core.base.ui.fragment

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

/** A [BindingPageFragment] with a view model, which the page gives in [getViewModel]. */
abstract class BaseVmFragment<B : ViewDataBinding, VM : ViewModel> : BindingPageFragment<B>() {
    abstract fun getViewModel(): VM

    /** The page's view model, asked of [getViewModel] once. */
    val mModel: VM by lazy { getViewModel() }

    /** Ends the stream it is applied to when this page is destroyed. Apply on the main thread. */
    fun <T : Any> bindUntilDestroy(): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        upstream.takeUntil(Observable.create<Unit> { emitter ->
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY && !emitter.isDisposed) emitter.onNext(Unit)
            }
            lifecycle.addObserver(observer)
            emitter.setCancellable { lifecycle.removeObserver(observer) }
        }.unsubscribeOn(AndroidSchedulers.mainThread()))
    }
}
