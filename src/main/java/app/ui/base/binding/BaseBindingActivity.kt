package app.ui.base.binding

import androidx.databinding.ViewDataBinding
import O000OOO0.oOo0o0oo.O00OO0
import app.base.ui.BaseActivity
import app.common.util.kotlin.coroutine.helper.CoroutineHelper

abstract class BaseBindingActivity<T : ViewDataBinding, VM : BaseViewModel> : BaseActivity() {

    val viewModelLazy = CoroutineHelper.lazyCreate { createViewModel() }

    val viewModel get() = viewModelLazy.value

    lateinit var binding: T

    abstract fun createViewModel(): VM

    override fun onDestroy() {
        super.onDestroy()
        binding.oo00OoO()
    }

    override fun initLayout() {
        binding = O00OO0.O00OO0(this, getLayoutId())
        binding.o00o0o0o(this)
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.finishEvent.O00OO0(this, FinishObserver<Boolean>(this))
    }
}
