/*
 * Shows a dialog with no controls wired up, on a transparent background. Its theme and window
 * animations both come from ResultsFragment. After onActivityCreated it can't be closed by a
 * cancel or an outside tap, and the key listener is the only input hook set here.
 */
package app.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import base.core.app.DialogConfig as ResultsFragment
import app.common.ui.base.dialog.BaseDialogFragment
import app.ad.databinding.ChangeBgDialogBinding

class ChangeBgAnimDialog : BaseDialogFragment() {

    lateinit var binding: ChangeBgDialogBinding

    /**
     * The theme and the animations come from the same ResultsFragment source, so the two stay in
     * step.
     */
    override fun getThemeResId(): Int {
        return ResultsFragment.dialogTheme()
    }


    override fun createView(
        inflater: LayoutInflater, container: ViewGroup?
    ): ViewDataBinding {
        binding = ChangeBgDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onPrepare() {

    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initDialogView()
    }


    /**
     * Every call goes through dialog?., so nothing is configured if the fragment has no dialog.
     */
    private fun initDialogView() {


        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListenerTwo())
    }


    /**
     * Transparent, so only what the inflated layout draws itself is visible.
     */
    override fun getBackgroundDrawable(): Drawable? {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun getWindowAnimations(): Int {
        return ResultsFragment.dialogAnimations()
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

}
