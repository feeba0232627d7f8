package com.app.main.camera.ui.dialog

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import app.camera.databinding.FeatureTipsBinding
import app.common.ui.base.dialog.BaseDialogFragment
import app.lottery.resources.ViewIds
import com.app.main.camera.R

/**
 * Asked when the user leaves the result page: shows the effect of the page (argument: the effect's name) with a
 * button to try it on. The button answers -1 (stay); the back key answers -3 (leave).
 */
class FaceTypeDialog : BaseDialogFragment() {

    lateinit var binding: FeatureTipsBinding
    var typeName: String = ""

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = FeatureTipsBinding(null, inflater.inflate(R.layout.magic_dialog_feature_tips, container, false))
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dismissWithResult(-3)
            }
            keyCode == KeyEvent.KEYCODE_BACK
        }

        arguments?.let {
            typeName = it.getString(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 0), "") ?: ""
        }
        binding.root.findViewById<AppCompatTextView>(ViewIds.featureTipsTryTitle)?.text = typeName
        binding.root.findViewById<AppCompatButton>(ViewIds.featureTipsBtn)?.setOnClickListener {
            dismissWithResult(-1)
        }
    }
}
