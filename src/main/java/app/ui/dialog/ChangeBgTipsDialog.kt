/*
 * Shows a tips dialog that cannot be cancelled. Its title and message come from fragment
 * arguments, and its two buttons each open a target through EventDispatcher, pass a result and
 * close the dialog. createView stores the binding that onActivityCreated fills and wires, so the
 * view must be created before that step runs.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.common.ui.base.dialog.BaseDialogFragment
import app.lifecycle.support.EventDispatcher
import app.ad.databinding.ChangeBgBinding
import app.util.codec.StringCipher
import app.util.codec.StringCodec

class ChangeBgTipsDialog : BaseDialogFragment() {

    private lateinit var dialogBinding: ChangeBgBinding
    /**
     * Stays empty unless the arguments supply a value.
     */
    private var title : String = ""
    private var message : String = ""

    companion object {
        // Decoded once when the class is loaded; the results are not kept
        init {
            StringCipher.decode(byteArrayOf(), 74)
            StringCipher.decode(byteArrayOf(), 6)
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding: ChangeBgBinding = ChangeBgBinding.inflate(
            inflater,
            container,
            false
        )
        dialogBinding = binding
        return dialogBinding
    }

    override fun onReady() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListenerThree())

        // With no arguments, or with a key missing, getString returns the empty default, so the
        // text views show empty text.
        arguments?.let {
            title = it.getString(StringCodec.decode(byteArrayOf(), 7), "")
            message = it.getString(StringCipher.decode(byteArrayOf(), 40), "")
        }
        dialogBinding.tvTitle.text = title
        dialogBinding.tvContent.text = message

        // The positive button passes -1 and the neutral button passes -3 through dismissWithResult
        // before the dialog is dismissed.
        dialogBinding.btnPositive.setOnClickListener {
            EventDispatcher.get().open(StringCodec.decode(byteArrayOf(), 68))
            dismissWithResult(-1)
            dismissAllowingStateLoss()
        }

        dialogBinding.btnNeutral.setOnClickListener {
            EventDispatcher.get().open(StringCipher.decode(byteArrayOf(), 39))
            dismissWithResult(-3)
            dismissAllowingStateLoss()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
