/*
 * Fragment base that inflates a data binding as its view, ties it to the view lifecycle and
 * unbinds it when the view is destroyed, and BaseFragment then runs setup on the next resume, once
 * binding is set.
 */
package app.ui.base.binding2

import app.util.codec.StringDecoder
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.base.ApiViewModel
import app.ui.base.BaseFragment

abstract class BaseBindingFragment<T : ViewDataBinding, VM : ApiViewModel> : BaseFragment() {

    companion object{ init { StringDecoder.decryptString(byteArrayOf(),255) } }

    lateinit var binding: T

    val viewModel by lazy { createViewModel() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached here, because the fragment manager adds the root.
        binding = DataBindingUtil.inflate<T>(inflater, getLayoutId(),container,false)
        binding.setLifecycleOwner(viewLifecycleOwner)
        return  binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The guard keeps teardown from throwing if binding was never assigned.
        if (::binding.isInitialized){
            binding.unbind();
            binding.setLifecycleOwner(null);
        }
    }

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): VM

}
