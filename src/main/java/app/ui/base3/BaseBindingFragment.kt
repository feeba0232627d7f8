/*
 * Base fragment that builds its view from a data binding that subclasses create in inflateBinding.
 * It makes the fragment the binding's lifecycle owner on the next frame and clears that owner when
 * the view is destroyed.
 */
package app.ui.base3

import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

abstract class BaseBindingFragment<T : ViewDataBinding> : BaseFragment() {
    lateinit var binding: T
        private set

    override fun getLayoutId(): Int {
        return 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val frameCallback: Choreographer.FrameCallback =
            BindingFrameCallback(this)
        // The lifecycle owner is not set here. BindingFrameCallback sets it when the next frame is
        // drawn.
        Choreographer.getInstance().postFrameCallback(frameCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
        binding.setLifecycleOwner(null)
        onPageShown()
    }

    override fun onResume() {
        super.onResume()
        binding.executePendingBindings()
    }

    abstract fun inflateBinding(inflater: LayoutInflater?, container: ViewGroup?): T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // This must be assigned before onResume or onDestroyView reads binding. Reading it earlier
        // throws UninitializedPropertyAccessException.
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onPageShown() {
    }
}
