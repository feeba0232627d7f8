package com.vellafen.module.widget.dialog

import app.common.ui.base.dialog.BaseDialogFragment
import app.ui.databinding2.DialogBinding
import cn.kfandroidqf.kztctssquare.R

/**
 * The confirm dialog of the clean pages (layout cleanup_dialog_normal): a title, a text and two buttons; the
 * positive button runs [DialogBean.onConfirm], the negative one [DialogBean.onCancel], and both close the dialog.
 */
class NormalDialogFragment : BaseDialogFragment() {

    /** What the dialog shows and does; kept in memory only, so a dialog made again by the system closes. */
    class DialogBean(
        val title: String,
        val content: CharSequence,
        val positiveText: String,
        val negativeText: String,
        val onConfirm: () -> Unit,
        val onCancel: () -> Unit
    )

    private var bean: DialogBean? = null

    override fun getLayoutId(): Int = R.layout.cleanup_dialog_normal

    override fun setupDialogViews() {
        val data = bean
        val views = contentBinding as? DialogBinding
        if (data == null || views == null) {
            dismissDialog()
            return
        }
        views.title.text = data.title
        views.content.text = data.content
        views.positiveBtn.text = data.positiveText
        views.negativeBtn.text = data.negativeText
        views.positiveBtn.setOnClickListener {
            dismissDialog()
            data.onConfirm()
        }
        views.negativeBtn.setOnClickListener {
            dismissDialog()
            data.onCancel()
        }
    }

    companion object {
        fun newInstance(bean: DialogBean): NormalDialogFragment {
            val fragment = NormalDialogFragment()
            fragment.bean = bean
            return fragment
        }
    }
}
