package com.mc.cpyr.lib_common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.anim.transition.ToastUtils
import app.ui.base3.BaseViewModel
import app.ui.base3.MessageEvent

/**
 * A page made from a data binding: [inflateBinding] makes [binding] for the view, then the page sets its views up in
 * [onViewReady] and starts observing its view model in [observeData]. Messages that the view model sends are shown as
 * toasts.
 */
abstract class BaseFragment<B : ViewDataBinding> : Fragment() {

    lateinit var binding: B
        private set

    abstract fun getViewModel(): BaseViewModel

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun onViewReady()

    abstract fun observeData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        getViewModel().uiEvents.observe(viewLifecycleOwner) { event ->
            if (event is MessageEvent) {
                event.message?.let { ToastUtils.showToast(it) }
            }
        }
        onViewReady()
        observeData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
    }
}
