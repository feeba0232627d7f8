/*
 * Fragment base that puts off page setup until resume: each new view marks setup as pending, and
 * the next onResume runs initBinding, initData and initView once, in that order.
 */
package app.ui.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import core.view.widget.loading.LoadingDialog

abstract class BaseFragment : Fragment() {

    private var pendingResume:Boolean = false

    val loadingDialog by lazy {  LoadingDialog(requireContext()) }

    override fun onDestroyView() {
        super.onDestroyView()
        if (loadingDialog.isShowing) {
            // Dismissed here so the dialog does not outlive the view.
            loadingDialog.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        if (pendingResume) {
            pendingResume = false
            initBinding()
            initData()
            initView()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pendingResume = true
    }

    abstract fun initView()

    abstract fun initData()

    abstract fun initBinding()

}
