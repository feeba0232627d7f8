package com.app.main.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.anim.transition.ToastUtils
import app.ui.base3.BaseViewModel
import app.ui.base3.MessageEvent
import app.ui.base3.UiEvent

/**
 * A page bound to a data binding and a view model: [inflateBinding] makes the binding, [initViews] sets the page up
 * once its view exists, [onPauseHook] runs when the page pauses, and messages that the view model sends arrive in
 * [showMessage].
 */
abstract class BaseBindingFragment<T : ViewDataBinding> : Fragment() {

    lateinit var binding: T
        private set

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T

    abstract fun obtainViewModel(): BaseViewModel

    abstract fun initViews()

    open fun onPauseHook() {
    }

    open fun showMessage(message: String) {
        ToastUtils.showToast(message)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflateBinding(inflater, container)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        obtainViewModel().uiEvents.observe(viewLifecycleOwner, Observer<UiEvent> { event ->
            if (event is MessageEvent) {
                event.message?.let { showMessage(it) }
            }
        })
        initViews()
    }

    override fun onResume() {
        super.onResume()
        binding.executePendingBindings()
    }

    override fun onPause() {
        super.onPause()
        onPauseHook()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
    }
}
