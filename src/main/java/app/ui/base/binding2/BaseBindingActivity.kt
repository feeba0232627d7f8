/*
 * Activity base that builds a data binding as the content view during BaseActivity's start
 * sequence and drops the binding on destroy, while the view model is built lazily.
 */
package app.ui.base.binding2

import androidx.databinding.DataBindingUtil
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
        binding = DataBindingUtil.setContentView<T>(this, getLayoutId())
        // Lets LiveData bound in the layout follow this activity's lifecycle.
        binding.setLifecycleOwner(this)
    }

    /** The content is set by [initBinding]. */
    override fun initLayout() {}

    abstract override fun getLayoutId(): Int

    abstract fun createViewModel(): VM

}
