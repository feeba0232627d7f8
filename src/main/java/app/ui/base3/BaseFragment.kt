/*
 * Base fragment that subscribes to its view model's uiEvents in onCreate and routes them through
 * MessageObserver. It runs onFirstResume once per instance, on the first onResume.
 */
package app.ui.base3

import android.content.Context
import android.os.Bundle
import app.framework.android.core.ui.fragment.Fragment2
import app.anim.transition.ToastUtils

abstract class BaseFragment : Fragment2() {
    /**
     * This is set on the first onResume and never reset, so later resumes skip onFirstResume.
     */
    private var loaded = false

    fun showMessage(message: String) {
        ToastUtils.showToast(message)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = context as androidx.appcompat.app.AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment itself is the lifecycle owner here, so delivery follows the fragment's
        // lifecycle rather than its view's.
        viewModel.uiEvents.observe(this, MessageObserver(this))
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            onFirstResume()
        }
    }

    open fun onFirstResume() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        onPageShown()
    }

    override fun onPageShown() {
    }

    abstract val viewModel: BaseViewModel
}
