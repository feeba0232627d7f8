/*
 * Sets the activity's content through data binding, makes the activity the binding's lifecycle
 * owner, and finishes the activity when its lazily created view model posts true to finishEvent.
 */
package app.ui.base.binding

import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseActivity

abstract class BaseBindingActivity<T : ViewDataBinding, VM : BaseViewModel> : BaseActivity() {

    /**
     * Created on the first read of viewModel, so createViewModel runs once.
     */
    val viewModelLazy = lazy { createViewModel() }

    val viewModel get() = viewModelLazy.value

    lateinit var binding: T

    abstract fun createViewModel(): VM

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
    }

    override fun initLayout() {
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.setLifecycleOwner(this)
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.finishEvent.observe(this, FinishObserver<Boolean>(this))
    }
}
