package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.award.progress.AwardProgress
import app.work.schedule.WorkScheduler
import base.core.app.DialogConfig
import app.common.ui.base.dialog.BaseDialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Non-cancelable dialog backed by a data binding. It is shown only while the award's
 * alphaValue exceeds its rgbRedPart and WorkScheduler.enabled is set.
 */
abstract class BaseBindingDialogFragment<T : ViewDataBinding> :
    BaseDialogFragment() {
    lateinit var binding: T

    abstract override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    /** The binding, typed as the caller expects. */
    @Suppress("UNCHECKED_CAST")
    fun <B : ViewDataBinding> binding(): B = binding as B

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())

        binding = createBinding(inflater, container)
        return binding
    }

    /** Sets the result code handed out when the dialog is dismissed. */
    fun setResultCode(code: Int) = setResult(code)

    /** Sets the result code; it is handed out on dismiss. */
    fun deliverResult(code: Int) = setResult(code)

    /** Sets the result code and closes the dialog. */
    fun dismissWithCode(code: Int) {
        setResult(code)
        dismissAllowingStateLoss()
    }

    override fun getDialogTheme(): Int = DialogConfig.dialogTheme()
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val params = window.attributes
            params?.dimAmount = 0.8f
            window.attributes = params
        }
    }

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun getDialogStyle(): Int {
        return DialogConfig.dialogStyle()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onBindingCleared()
    }

    override fun onBindingCleared() {
        // no-op
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val progress = AwardProgress.getInstance()
        progress.refresh()
        val award = progress.award
        if (!(award.thirdValue - award.value > 0f) || !WorkScheduler.enabled) {
            return
        }

        super.show(manager, tag)
    }
}
