/*
 * Shows a loading spinner with two buttons in a non-cancellable dialog over a transparent window
 * background. The layout is inflated in createBinding. Then onActivityCreated turns off
 * cancelling, installs a back-key listener and a spinner drawable, and wires each button to store
 * its code and dismiss.
 */
package app.ui.dialog

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.camera.face.compress.CameraAdLayouts
import app.ad.databinding.SpinKitBaseBinding
import app.common.ui.base.dialog.BaseDialogFragment
import app.permission.ui.setDebouncedClickAction
import app.widget.progress.loading.drawable.style.LoadingDrawable

/**
 * ReturnCode：
 * -1:right button onClick
 * -2:left button onClick
 */
class LoadingDialogFragment : BaseDialogFragment() {


    /**
     * Set in createBinding before onActivityCreated reads it, and that order is required for the
     * lateinit access to succeed.
     */
    private lateinit var binding: SpinKitBaseBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater,
            CameraAdLayouts.wallpaper_setting_with_btn_dialog, container, false, null
        )
        return binding
    }


    override fun getBackgroundDrawable(): Drawable? {
        // A color of 0 is fully transparent, so only the inflated layout shows and no window frame
        // is drawn around it.
        return ColorDrawable(0)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(
            BackKeyDismissListener()
        )
        // A new drawable is built each time the view is set up and replaces the progress view's
        // default indeterminate animation.
        val tp = LoadingDrawable()
        binding.loadingView.indeterminateDrawable = tp

        binding.leftButton.setDebouncedClickAction {
            setResult(-2)
            // dismissAllowingStateLoss still dismisses when the host's state has already been
            // saved, where a plain dismiss would throw.
            dismissAllowingStateLoss()
        }
        binding.rightButton.setDebouncedClickAction {
            setResult(-1)
            dismissAllowingStateLoss()
        }
    }

    override fun onPreDismiss() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
