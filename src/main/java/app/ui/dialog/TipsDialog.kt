/*
 * Shows a two-button message dialog whose title and message travel in the arguments bundle built
 * by newInstance. initDialogView is called from onActivityCreated. It makes the dialog
 * non-cancelable, copies the arguments into title and message, puts them in the text views and
 * wires up the buttons. Before dismissing, the left button sets BUTTON_POSITIVE and the right one
 * sets BUTTON_NEUTRAL.
 */
package app.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.common.ui.base.dialog.BaseDialogFragment
import app.ad.databinding.TipsBindingBase
import app.util.codec.StringDecoder
import app.util.codec.StringCipher

class TipsDialog : BaseDialogFragment() {

    lateinit var binding: TipsBindingBase
    /**
     * These stay empty if arguments is null or lacks a key, and the text views then show nothing.
     */
    var title: String = ""
    var message: String = ""

    companion object {

        // Decoded once when the class loads; the results are not kept
        init {
            StringCipher.decrypt(byteArrayOf(), 223)
            StringDecoder.decode(byteArrayOf(), 83)
        }

        /**
         * Build the dialog through this rather than the constructor, so the values live in
         * arguments, which the fragment system restores when the fragment is recreated.
         */
        fun newInstance(title: String, message: String) = TipsDialog().apply {
            arguments =
                Bundle().apply {
                    putString(StringCipher.decrypt(byteArrayOf(), 104), title)
                    putString(StringCipher.decrypt(byteArrayOf(), 173), message)
                }
        }
    }


    override fun createView(
        inflater: LayoutInflater, container: ViewGroup?
    ): ViewDataBinding {
        binding = TipsBindingBase.inflate(inflater, container, false)
        return binding
    }

    override fun onPrepare() {

    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initDialogView()
    }


    private fun initDialogView() {

        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListenerOne())

        // Arguments are read before binding.run, so the text views get the stored values rather
        // than the empty defaults.
        arguments?.run {
            // When a key is missing, getString returns the "" default instead of null.
            title = getString(StringCipher.decrypt(byteArrayOf(), 57), "")
            message = getString(StringDecoder.decode(byteArrayOf(), 169), "")
        }

        binding.run {
            tvTitle.text = title
            tvMsg.text = message
            btnLeft.setOnClickListener {
                setResult(DialogInterface.BUTTON_POSITIVE)
                dismissAllowingStateLoss()

            }
            btnRight.setOnClickListener {
                setResult(DialogInterface.BUTTON_NEUTRAL)
                dismissAllowingStateLoss()
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
