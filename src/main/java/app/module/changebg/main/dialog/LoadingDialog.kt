package app.module.changebg.main.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import app.common.ui.base.dialog.BaseDialogFragment

/** The modal spinner the change-background edit page shows while it prepares and cuts out the picked photo. */
class LoadingDialog : BaseDialogFragment() {

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): Any {
        return ProgressBar(inflater.context)
    }

    override fun getWindowBackground(): Drawable = ColorDrawable(Color.TRANSPARENT)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }
}
