package app.module.base.ui.fragment

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import app.core.base.ui.fragment.BindingPageFragment

/**
 * A [BindingPageFragment] with a view model made once by [createViewModel]; the page reads its binding and view
 * model as [binding] / [binding()][binding] and [viewModel] / [viewModel()][viewModel].
 */
abstract class BaseBindingFragment<B : ViewDataBinding, VM : ViewModel> : BindingPageFragment<B>() {

    private val viewModelLazy = lazy { createViewModel() }

    abstract fun createViewModel(): VM

    val binding: B
        get() = mBinding

    val viewModel: VM
        get() = viewModelLazy.value

    fun binding(): B = mBinding

    fun viewModel(): VM = viewModelLazy.value
}
