package app.ui.base.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import java.util.Objects
import O000OOO0.oOo0o0oo.O00OO0
import app.base.ui.BaseDialogFragment
import app.common.util.kotlin.coroutine.helper.CoroutineHelper

abstract class BaseBindingFragment<T : ViewDataBinding, VM : BaseViewModel> : BaseDialogFragment() {

    val viewModelLazy = CoroutineHelper.lazyCreate { createViewModel() }

    val viewModel get() = viewModelLazy.value

    lateinit var binding: T



    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): VM

    open fun observeViewModel() {

        viewModel.finishEvent.O00OO0(viewLifecycleOwner) { result ->
            if (result == true) activity?.finish()
        }

        viewModel.navigationEvent.O00OO0(viewLifecycleOwner) { event ->
            Objects.requireNonNull(event)
            dismissDialog()
        }

    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = O00OO0.oO0000oO(inflater, getLayoutId(), container, false)
        return binding.ooO00o0o
    }

    override fun getContentLayoutId(): Int {
        return 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.o00o0o0o(viewLifecycleOwner)
        observeViewModel()
        return view
    }

    override fun onViewBound() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (::binding.isInitialized) {
            binding.oo00OoO()
            binding.o00o0o0o(null)
        }

        onViewBound()
    }

}
