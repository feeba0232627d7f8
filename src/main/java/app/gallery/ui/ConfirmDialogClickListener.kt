/*
 * On click, asks the presenter to show its preview dialog with a decoded message.
 */
package app.gallery.ui

import android.view.View
import app.util.codec.StringDecoder
import app.recycle.RecycleManager
import fxh.n.e.PreviewActivity as PreviewPresenter

class ConfirmDialogClickListener(@JvmField val presenter: PreviewPresenter) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Confirming removes the item at currentPosition from the recycle manager; cancelling does
        // nothing.
        presenter.showPreviewDialog(StringDecoder.decode(byteArrayOf(), 121), { RecycleManager.instance.remove(presenter.previewItems.get(presenter.currentPosition)) }, {})
    }
}
