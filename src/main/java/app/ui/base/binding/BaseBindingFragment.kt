/*
 * Dialog fragment base that inflates its layout through data binding and reacts to two view model
 * events: finishEvent true finishes the host activity, while any non-null navigationEvent
 * dismisses the dialog. onCreateView needs binding already assigned by createView during the
 * superclass call, then sets the view lifecycle owner and starts observing.
 */
package app.ui.base.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import java.util.Objects
import androidx.databinding.DataBindingUtil
import app.common.ui.base.dialog.BaseDialogFragment

abstract class BaseBindingFragment<T : ViewDataBinding, VM : BaseViewModel> : BaseDialogFragment() {

    val viewModelLazy = lazy { createViewModel() }

    val viewModel get() = viewModelLazy.value

    lateinit var binding: T



    abstract override fun getLayoutId(): Int

    abstract fun createViewModel(): VM

    open fun observeViewModel() {

        // Tied to viewLifecycleOwner so observers end with the view and a recreated view does not
        // stack extra observers.
        viewModel.finishEvent.observe(viewLifecycleOwner) { result ->
            if (result == true) activity?.finish()
        }

        viewModel.navigationEvent.observe(viewLifecycleOwner) { event ->
            Objects.requireNonNull(event)
            dismissDialog()
        }

    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun getContentLayoutId(): Int {
        return 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.setLifecycleOwner(viewLifecycleOwner)
        observeViewModel()
        return view
    }

    override fun onViewBound() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Skipped when no view was ever inflated, since reading an unset lateinit binding throws.
        if (::binding.isInitialized) {
            binding.unbind()
            binding.setLifecycleOwner(null)
        }

        onViewBound()
    }

}
