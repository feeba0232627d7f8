package com.cleanup.base.ui.mvvm

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.ui.base.binding.BaseBindingFragment
import app.ui.base.binding.BaseViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * A [BaseBindingFragment] with its type arguments the other way round (view model first), a loading dialog and a
 * coroutine scope bound to the fragment. [onViewBound] runs once the view exists, before the "ready" hooks.
 */
abstract class BaseMvvmFragment<VM : BaseViewModel, B : ViewDataBinding> : BaseBindingFragment<B, VM>() {

    private val loading by lazy { LoadingDialog(this) }

    /** Scope of the fragment's background work; cancelled when the fragment is destroyed. */
    val fragmentScope: CoroutineScope
        get() = lifecycleScope

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onViewBound()
        super.onViewCreated(view, savedInstanceState)
    }

    fun showLoading(message: String) = loading.show(message)

    fun setLoadingCancelable(cancelable: Boolean) = loading.setCancelable(cancelable)

    fun hideLoading() = loading.hide()

    override fun onDestroyView() {
        loading.hide()
        super.onDestroyView()
    }
}
