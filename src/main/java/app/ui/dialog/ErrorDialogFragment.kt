/*
 * Shows a non-cancellable dialog with confirm and cancel buttons. Each button stores a result code
 * through setResult, -1 for confirm and -3 for cancel, and then dismisses. The layout is inflated
 * in createBinding, and its buttons are wired later in onActivityCreated.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.camera.face.compress.CameraAdLayouts
import app.ad.databinding.TipsDialogBaseBinding
import app.common.ui.base.dialog.BaseDialogFragment

class ErrorDialogFragment : BaseDialogFragment() {
    /**
     * Assigned in createBinding and read in onActivityCreated, so the view must be created before
     * the buttons are wired, or the lateinit access throws.
     */
    private lateinit var binding: TipsDialogBaseBinding

    companion object {
    }


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater,
            CameraAdLayouts.change_bg_dialog_image_error, container, false, null
        )
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Back and outside taps cannot cancel the dialog, which leaves the two buttons as the ways
        // to close it.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(
            BackKeyListener()
        )
        binding.confirmButton.setOnClickListener {
            // The result is stored before dismissing so that it is set by the time the dialog
            // closes.
            setResult(-1)
            dismissAllowingStateLoss()
        }
        binding.cancelButton.setOnClickListener {
            setResult(-3)
            dismissAllowingStateLoss()
        }
    }

    override fun onPreDismiss() {
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
