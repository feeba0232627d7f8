package app.album.guide.dialog

import android.view.View

/**
 * 点击时调用 [RecycledConfirmDialog.dismiss] 关闭弹窗。
 *
 * @property dialog  弹窗对象引用
 */
class DismissClickListener(private val dialog: RecycledConfirmDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
