package app.core.base.ui.fragment

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

/** A [BindingPageFragment] with a view model, which the page gives in [getViewModel]. */
abstract class BaseVmFragment<B : ViewDataBinding, VM : ViewModel> : BindingPageFragment<B>() {
    abstract fun getViewModel(): VM
}
