package com.base.ui.page.binding

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import app.core.base.ui.fragment.BindingPageFragment

/** A [BindingPageFragment] with a view model, which the page gives as [viewModel]. */
abstract class DataBindingFragment<B : ViewDataBinding, VM : ViewModel> : BindingPageFragment<B>() {
    abstract val viewModel: VM

    /** The page's view model, [viewModel]. */
    val mModel: VM
        get() = viewModel
}
