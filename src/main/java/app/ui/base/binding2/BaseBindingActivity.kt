package app.ui.base.binding2

import core.binding.AppConfig
import androidx.databinding.ViewDataBinding
import app.ui.base.ApiViewModel
import app.ui.base.BaseActivity

abstract class BaseBindingActivity<T : ViewDataBinding, VM : ApiViewModel> : BaseActivity() {

    lateinit var binding: T

    val viewModel by lazy { createViewModel() }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind();
        binding.setLifecycleOwner(null);
    }

    override fun initBinding() {
        binding = AppConfig.setContentView(this, getLayoutId()) as T
        binding.setLifecycleOwner(this)
    }

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): VM

}
